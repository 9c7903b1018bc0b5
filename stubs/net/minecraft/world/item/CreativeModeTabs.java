// Stand-in for Minecraft's CreativeModeTabs: the Coloured Blocks tab's key.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> COLORED_BLOCKS = new ResourceKey<>(
            Identifier.withDefaultNamespace("creative_mode_tab"), Identifier.withDefaultNamespace("colored_blocks"));
}
