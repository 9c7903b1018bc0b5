// Stand-in for Fabric API's FabricDataGenerator: creates a pack's providers and runs them into one folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;

public class FabricDataGenerator {
    private final FabricPackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public FabricDataGenerator(FabricPackOutput output) { this.output = output; }

    public Pack createPack() { return new Pack(); }

    public Map<DataProvider, Integer> run() {
        Map<DataProvider, Integer> written = new LinkedHashMap<>();
        for (DataProvider provider : providers) {
            CachedOutput cache = new CachedOutput();
            provider.run(cache).join();
            written.put(provider, cache.written);
        }
        return written;
    }

    public class Pack {
        public <T extends DataProvider> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
            // Each such provider gets an already completed future of a fresh
            // HolderLookup.Provider, whereas Fabric API passes a future of the game's registries.
            return addProvider(packOutput -> factory.create(packOutput, CompletableFuture.completedFuture(new HolderLookup.Provider())));
        }

        public interface Factory<T extends DataProvider> {
            T create(FabricPackOutput output);
        }

        public interface RegistryDependentFactory<T extends DataProvider> {
            T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries);
        }
    }
}
