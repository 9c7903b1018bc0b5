// Stand-in for Minecraft's StringRepresentable: a value with a name in data files.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
