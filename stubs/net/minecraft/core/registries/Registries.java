// Stand-in for Minecraft's Registries: the keys of the registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Registries {
    public static final ResourceKey<Registry<Block>> BLOCK = root("block");
    public static final ResourceKey<Registry<Item>> ITEM = root("item");
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = root("entity_type");

    private static <T> ResourceKey<Registry<T>> root(String name) {
        return new ResourceKey<>(Identifier.withDefaultNamespace("root"), Identifier.withDefaultNamespace(name));
    }
}
