// Stand-in for Minecraft's Ingredient: an item or tag a recipe takes, in its JSON form.
package net.minecraft.world.item.crafting;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record Ingredient(String value) {
    public static Ingredient of(TagKey<Item> tag) { return new Ingredient("#" + tag.location()); }
    public static Ingredient of(ItemLike item) { return new Ingredient(BuiltInRegistries.ITEM.getKey(item.asItem()).toString()); }
}
