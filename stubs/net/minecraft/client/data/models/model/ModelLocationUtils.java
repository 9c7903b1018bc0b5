// Stand-in for Minecraft's ModelLocationUtils: where a block's model lies.
package net.minecraft.client.data.models.model;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class ModelLocationUtils {
    public static Identifier getModelLocation(Block block) { return BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/"); }
}
