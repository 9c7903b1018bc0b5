// Stand-in for Minecraft's RecipeProvider: the recipe builders and item names the mod's recipes use.
package net.minecraft.data.recipes;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    protected final HolderLookup.Provider registries;
    protected final RecipeOutput output;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.registries = registries;
        this.output = output;
    }

    public abstract void buildRecipes();

    public RecipeBuilder shaped(RecipeCategory category, ItemLike result) { return shaped(category, result, 1); }
    public RecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) { return new RecipeBuilder("crafting_shaped", category, result, count); }
    public RecipeBuilder shapeless(RecipeCategory category, ItemLike result) { return shapeless(category, result, 1); }
    public RecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) { return new RecipeBuilder("crafting_shapeless", category, result, count); }
    protected static String getItemName(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).path(); }
    protected static String getHasName(ItemLike item) { return "has_" + getItemName(item); }
    /**
     * These return an Ingredient; Minecraft's has returns an inventory-changed criterion used to
     * unlock the recipe.
     */
    protected Ingredient has(ItemLike item) { return Ingredient.of(item); }
    protected Ingredient has(TagKey<Item> tag) { return Ingredient.of(tag); }
}
