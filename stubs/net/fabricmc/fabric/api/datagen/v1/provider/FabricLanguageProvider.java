// Stand-in for Fabric API's FabricLanguageProvider: writes a mod's English names into its lang file.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public abstract class FabricLanguageProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;

    protected FabricLanguageProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.registries = registries;
    }

    public abstract void generateTranslations(HolderLookup.Provider registries, TranslationBuilder builder);

    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenAccept(lookup -> {
            Map<String, String> names = new LinkedHashMap<>();
            generateTranslations(lookup, (key, name) -> DataProvider.putNew(names, key, name));
            // The file is always en_us here; Fabric API also has a constructor taking the language
            // code.
            Identifier file = Identifier.fromNamespaceAndPath(output.modId, "en_us");
            DataProvider.saveStable(cache, DataProvider.GSON.toJsonTree(names), output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "lang").json(file));
        });
    }

    public interface TranslationBuilder {
        void add(String key, String value);

        default void add(Block block, String value) { add(block.getDescriptionId(), value); }
    }
}
