// Stand-in for Minecraft's DyeColor: the 16 colours in id order.
package net.minecraft.world.item;

import java.util.Locale;
import net.minecraft.world.level.material.MapColor;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    public static final DyeColor[] VALUES = values();
    /**
     * Each colour gets its own blank MapColor here, unlike Minecraft's fixed colours.
     */
    private final MapColor mapColor = new MapColor();

    public static DyeColor byId(int id) { return id >= 0 && id < VALUES.length ? VALUES[id] : WHITE; }
    public String getName() { return name().toLowerCase(Locale.ROOT); }
    public MapColor getMapColor() { return mapColor; }
}
