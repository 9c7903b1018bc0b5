// Stand-in for Minecraft's Direction: the six faces of a block.
package net.minecraft.core;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
    public String toString() { return getSerializedName(); }
}
