// Stand-in for Minecraft's BlockModelGenerators: the outputs of block states, item models and models, and variant rotations.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BlockModelGenerators {
    public static final Consumer<JsonObject> UV_LOCK = variant -> variant.addProperty("uvlock", true);
    public static final Consumer<JsonObject> X_ROT_180 = variant -> variant.addProperty("x", 180);
    public static final Consumer<JsonObject> Y_ROT_90 = variant -> variant.addProperty("y", 90);
    public static final Consumer<JsonObject> Y_ROT_180 = variant -> variant.addProperty("y", 180);
    public static final Consumer<JsonObject> Y_ROT_270 = variant -> variant.addProperty("y", 270);
    public final Consumer<BlockModelDefinitionGenerator> blockStateOutput;
    public final BiConsumer<Item, JsonObject> itemModelOutput;
    public final BiConsumer<Identifier, JsonObject> modelOutput;

    public BlockModelGenerators(Consumer<BlockModelDefinitionGenerator> blockStateOutput, BiConsumer<Item, JsonObject> itemModelOutput,
            BiConsumer<Identifier, JsonObject> modelOutput) {
        this.blockStateOutput = blockStateOutput;
        this.itemModelOutput = itemModelOutput;
        this.modelOutput = modelOutput;
    }

    public static MultiVariant plainVariant(Identifier model) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.toString());
        return new MultiVariant(variant);
    }

    public void registerSimpleItemModel(Block block, Identifier model) {
        JsonObject itemModel = new JsonObject();
        itemModel.addProperty("type", "minecraft:model");
        itemModel.addProperty("model", model.toString());
        JsonObject item = new JsonObject();
        item.add("model", itemModel);
        itemModelOutput.accept(block.asItem(), item);
    }
}
