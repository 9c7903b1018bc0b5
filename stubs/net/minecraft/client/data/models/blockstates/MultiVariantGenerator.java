// Stand-in for Minecraft's MultiVariantGenerator: a block state file of variants.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.block.Block;

public record MultiVariantGenerator(Block block, JsonObject json) implements BlockModelDefinitionGenerator {
    public static MultiVariantGenerator dispatch(Block block) { return new MultiVariantGenerator(block, new JsonObject()); }

    public MultiVariantGenerator with(PropertyDispatch dispatch) {
        json.add("variants", dispatch.variants);
        return this;
    }
}
