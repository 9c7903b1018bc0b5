// Stand-in for Fabric API's FabricRecipeProvider: writes a recipe provider's recipes into the data pack.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.Identifier;

public abstract class FabricRecipeProvider implements DataProvider {
    private final PackOutput.PathProvider paths;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        this.registries = registries;
    }

    protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenAccept(lookup -> {
            Map<Identifier, JsonObject> recipes = new LinkedHashMap<>();
            // Only recipe files are written; in Minecraft the recipe output also saves each
            // recipe's unlock advancement.
            createRecipeProvider(lookup, (id, recipe) -> DataProvider.putNew(recipes, id, recipe)).buildRecipes();
            DataProvider.saveAll(output, paths, recipes);
        });
    }
}
