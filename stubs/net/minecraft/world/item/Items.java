// Stand-in for Minecraft's Items: the vanilla items the mod uses.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.ColorCollection;

public class Items {
    public static final Item SHEARS = register("shears", new Item.Properties().durability(238));
    public static final Item PAPER = register("paper", new Item.Properties());
    public static final ColorCollection<Item> DYE = ColorCollection.prefixWithColor(ColorCollection.create("dye"))
            .map(name -> register(name, new Item.Properties()));

    private static Item register(String name, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(properties.setId(key)));
    }
}
