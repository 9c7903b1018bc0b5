// Stand-in for Fabric API's FabricModelProvider: writes the block states, models and item models the generators give.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;

public abstract class FabricModelProvider implements DataProvider {
    private final FabricPackOutput output;

    public FabricModelProvider(FabricPackOutput output) { this.output = output; }

    public abstract void generateBlockStateModels(BlockModelGenerators generators);

    public abstract void generateItemModels(ItemModelGenerators generators);

    /**
     * Files are written before run returns, so the future is already complete; Fabric API's
     * version returns a future of writes still pending.
     */
    public CompletableFuture<?> run(CachedOutput cache) {
        Map<Identifier, JsonObject> states = new LinkedHashMap<>();
        Map<Identifier, JsonObject> items = new LinkedHashMap<>();
        Map<Identifier, JsonObject> models = new LinkedHashMap<>();
        generateBlockStateModels(new BlockModelGenerators(
                state -> DataProvider.putNew(states, BuiltInRegistries.BLOCK.getKey(state.block()), state.json()),
                (item, model) -> DataProvider.putNew(items, BuiltInRegistries.ITEM.getKey(item), model),
                (id, model) -> DataProvider.putNew(models, id, model)));
        generateItemModels(new ItemModelGenerators());
        DataProvider.saveAll(cache, output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates"), states);
        DataProvider.saveAll(cache, output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items"), items);
        DataProvider.saveAll(cache, output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models"), models);
        return CompletableFuture.completedFuture(null);
    }
}
