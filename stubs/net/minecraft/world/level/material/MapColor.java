// Stand-in for Minecraft's MapColor: a block's colour on maps, which nothing here draws.
package net.minecraft.world.level.material;

public class MapColor {
}
