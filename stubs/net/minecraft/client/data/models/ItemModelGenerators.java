// Stand-in for Minecraft's ItemModelGenerators: the mod makes no item models of its own here.
package net.minecraft.client.data.models;

public class ItemModelGenerators {
}
