// Stand-in for Minecraft's RecipeOutput: takes each built recipe by id.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.Identifier;

public interface RecipeOutput {
    void accept(Identifier id, JsonObject recipe);
}
