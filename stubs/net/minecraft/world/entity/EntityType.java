// Stand-in for Minecraft's EntityType: only named by the mod's entity tags.
package net.minecraft.world.entity;

public class EntityType<T> {
}
