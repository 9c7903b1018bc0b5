// Stand-in for Minecraft's shaped and shapeless recipe builders: builds a recipe's JSON and hands it to the output.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Locale;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class RecipeBuilder {
    private final JsonObject json = new JsonObject();
    private final JsonObject result = new JsonObject();
    private boolean unlocked;

    RecipeBuilder(String type, RecipeCategory category, ItemLike item, int count) {
        json.addProperty("type", "minecraft:" + type);
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        result.addProperty("id", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        result.addProperty("count", count);
    }

    public RecipeBuilder pattern(String row) {
        list("pattern").add(row);
        return this;
    }

    /**
     * No check here that pattern and key match; Minecraft's shaped builder throws on an undefined
     * or unused symbol.
     */
    public RecipeBuilder define(char symbol, ItemLike item) {
        if (!json.has("key")) json.add("key", new JsonObject());
        json.getAsJsonObject("key").addProperty(String.valueOf(symbol), Ingredient.of(item).value());
        return this;
    }

    public RecipeBuilder requires(ItemLike item) { return requires(Ingredient.of(item), 1); }

    public RecipeBuilder requires(ItemLike item, int count) { return requires(Ingredient.of(item), count); }

    public RecipeBuilder requires(Ingredient ingredient, int count) {
        for (int i = 0; i < count; i++) list("ingredients").add(ingredient.value());
        return this;
    }

    public RecipeBuilder group(String group) {
        json.addProperty("group", group);
        return this;
    }

    /**
     * The criterion is dropped here; Minecraft's builders make it into the recipe's unlock
     * advancement.
     */
    public RecipeBuilder unlockedBy(String name, Ingredient criterion) {
        unlocked = true;
        return this;
    }

    public void save(RecipeOutput output) { save(output, result.get("id").getAsString()); }

    public void save(RecipeOutput output, String id) {
        if (!unlocked) throw new IllegalStateException("No way of obtaining recipe " + id);
        json.add("result", result);
        output.accept(Identifier.parse(id), json);
    }

    private JsonArray list(String name) {
        if (!json.has(name)) json.add(name, new JsonArray());
        return json.getAsJsonArray(name);
    }
}
