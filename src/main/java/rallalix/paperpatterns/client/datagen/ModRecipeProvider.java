/*
 * Generates the crafting recipes for the five wallpaper packs during data generation, through an
 * anonymous vanilla RecipeProvider that Fabric builds with a registry lookup and a recipe output.
 * buildRecipes first adds the paper-to-white-panel recipe. It then links the packs in a closed
 * loop of one-way conversions (plain, framed, heart, diamond, bubble, back to plain). Last, for
 * each pack it adds panel and block compression both ways and eight-at-once dyeing for each of the
 * four block kinds. Every recipe except the paper one is saved under an explicit paperpatterns ID
 * built from pack, kind and color names, since several recipes produce the same block and so need
 * distinct IDs.
 */
package rallalix.paperpatterns.client.datagen;

import rallalix.paperpatterns.blocks.SimpleColorBlockPack;
import rallalix.paperpatterns.blocks.WallpaperBlock;
import rallalix.paperpatterns.blocks.WallpaperPack;
import rallalix.paperpatterns.blocks.WallpaperPackEntry;
import rallalix.paperpatterns.core.ModBlocks;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ColorCollection;

public class ModRecipeProvider  extends FabricRecipeProvider {
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    public String getName() {return "paperpatterns" + this.getClass().toString();
    }


    /**
     * Callback applied to each matched pair of source and target blocks, so the four-list pairing
     * loop can be reused with any per-pair recipe builder.
     */
    private interface WallpaperConvertProvider {
        void convert(Block inputPattern, Block outputPattern);
    }


    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        // The anonymous provider's helper methods share the enclosing registries and output, so
        // every recipe they build lands in the same output.
        return new RecipeProvider(registries, output) {
            @Override
            public void buildRecipes() {

                // base white wallpaper craft
                shaped(RecipeCategory.DECORATIONS, ModBlocks.WALLPAPER.REGULAR_PANEL.BLOCK.white(), 4)
                        .pattern("PP")
                        .pattern("PP")
                        .define('P', Items.PAPER)
                        .unlockedBy(getHasName(Items.PAPER), has(Items.PAPER))
                        .save(output);


                // wallpaper convert recipes
                buildWallpaperConversionRecipes(ModBlocks.WALLPAPER, ModBlocks.FRAMED_WALLPAPER);
                buildWallpaperConversionRecipes(ModBlocks.FRAMED_WALLPAPER, ModBlocks.HEART_WALLPAPER);
                buildWallpaperConversionRecipes(ModBlocks.HEART_WALLPAPER, ModBlocks.DIAMOND_WALLPAPER);
                buildWallpaperConversionRecipes(ModBlocks.DIAMOND_WALLPAPER, ModBlocks.BUBBLE_WALLPAPER);
                // Closing the loop back to the plain pack means any pattern can reach any other by
                // repeated crafting, while each step only goes one way.
                buildWallpaperConversionRecipes(ModBlocks.BUBBLE_WALLPAPER, ModBlocks.WALLPAPER);

                // wallpaper dyeing and compression recipes
                buildWallpaperRecipes(ModBlocks.WALLPAPER);
                buildWallpaperRecipes(ModBlocks.FRAMED_WALLPAPER);
                buildWallpaperRecipes(ModBlocks.HEART_WALLPAPER);
                buildWallpaperRecipes(ModBlocks.DIAMOND_WALLPAPER);
                buildWallpaperRecipes(ModBlocks.BUBBLE_WALLPAPER);

            }


            // Runs both per-pack recipe sets for one pack; conversions are built separately
            // because they need a pair of packs.
            private void buildWallpaperRecipes(WallpaperPack basePack) {
                buildWallpaperCompactingRecipes(basePack);
                buildWallpaperDyeRecipes(basePack);

            }


            // The four lists of each pack are paired by index, so both packs must list their
            // colors in the same order, or a block would convert into a different color.
            private void buildWallpaperConversionRecipes(WallpaperPack basePack, WallpaperPack toPack, WallpaperConvertProvider conversion) {
                List<Block> fromRegularBlocks = basePack.REGULAR_BLOCK.BLOCK.asList();
                List<Block> fromRegularPanels = basePack.REGULAR_PANEL.BLOCK.asList();
                List<Block> fromDecayBlocks = basePack.DECAY_BLOCK.BLOCK.asList();
                List<Block> fromDecayPanels = basePack.DECAY_PANEL.BLOCK.asList();

                List<Block> toRegularBlocks = toPack.REGULAR_BLOCK.BLOCK.asList();
                List<Block> toRegularPanels = toPack.REGULAR_PANEL.BLOCK.asList();
                List<Block> toDecayBlocks = toPack.DECAY_BLOCK.BLOCK.asList();
                List<Block> toDecayPanels = toPack.DECAY_PANEL.BLOCK.asList();

                // Sixteen matches the count of DyeColor values; a list shorter than that makes get
                // throw IndexOutOfBoundsException and aborts generation.
                for(int i = 0; i < 16; i++) {
                    conversion.convert(fromRegularBlocks.get(i), toRegularBlocks.get(i));
                    conversion.convert(fromRegularPanels.get(i), toRegularPanels.get(i));
                    conversion.convert(fromDecayBlocks.get(i), toDecayBlocks.get(i));
                    conversion.convert(fromDecayPanels.get(i), toDecayPanels.get(i));
                }
            }

            // The default conversion builds one shapeless recipe per pair via
            // createConversionRecipe.
            private void buildWallpaperConversionRecipes(WallpaperPack basePack, WallpaperPack toPack) {
                buildWallpaperConversionRecipes(basePack,toPack, this::createConversionRecipe);
            }

            // For each color, panels and blocks convert both ways at a fixed 4:1 ratio, so a round
            // trip neither gains nor loses panels, for example 4 red panels give 1 red block,
            // which gives back 4 red panels.
            private void buildWallpaperCompactingRecipes(WallpaperPack basePack) {
                for(DyeColor c: DyeColor.VALUES) {
                    WallpaperPackEntry colorPack = basePack.pickColor(c);

                    // create 4 panels -> 1 block recipe
                    shaped(RecipeCategory.DECORATIONS, colorPack.regularBlock())
                            .pattern("PP")
                            .pattern("PP")
                            .define('P', colorPack.regularPanel())
                            .unlockedBy(getHasName(colorPack.regularPanel()), has(colorPack.regularPanel()))
                            .save(output, "paperpatterns:" + basePack.PACK_NAME + "_compress_regular_dyed_" + c.getName());
                    // The decayed kinds get the same pair of recipes, keeping regular and decayed
                    // variants separate.
                    shaped(RecipeCategory.DECORATIONS, colorPack.decayBlock())
                            .pattern("PP")
                            .pattern("PP")
                            .define('P', colorPack.decayPanel())
                            .unlockedBy(getHasName(colorPack.decayPanel()), has(colorPack.decayPanel()) )
                            .save(output, "paperpatterns:" + basePack.PACK_NAME + "_compress_decayed_dyed_" + c.getName());

                    // create block -> 4 panels
                    shapeless(RecipeCategory.DECORATIONS, colorPack.regularPanel(), 4)
                            .requires(colorPack.regularBlock())
                            .unlockedBy(getHasName(colorPack.regularBlock()), has(colorPack.regularBlock()))
                            .save(output, "paperpatterns:" + basePack.PACK_NAME + "_decompress_regular_dyed_" + c.getName());
                    shapeless(RecipeCategory.DECORATIONS, colorPack.decayPanel(), 4)
                            .requires(colorPack.decayBlock())
                            .unlockedBy(getHasName(colorPack.decayBlock()), has(colorPack.decayBlock()) )
                            .save(output, "paperpatterns:" + basePack.PACK_NAME + "_decompress_decayed_dyed_" + c.getName());
                }
            }

            // Each of the four kinds gets its own dye set, so dyeing never turns a block into a
            // panel or a regular block into a decayed one.
            private void buildWallpaperDyeRecipes(WallpaperPack basePack) {
                buildSimpleBatchDyeRecipes(basePack.REGULAR_BLOCK);
                buildSimpleBatchDyeRecipes(basePack.REGULAR_PANEL);
                buildSimpleBatchDyeRecipes(basePack.DECAY_BLOCK);
                buildSimpleBatchDyeRecipes(basePack.DECAY_PANEL);
            }

            private void buildSimpleBatchDyeRecipes(SimpleColorBlockPack pack) {
                buildSimpleBatchDyeRecipes(pack.BLOCK, pack.ITEM_TAG, pack.PACK_NAME);
            }


            // The group string both groups the sixteen recipes in the recipe book and forms their
            // IDs, for example group plus "_multiple_dye_to_red".
            private void buildSimpleBatchDyeRecipes(ColorCollection<Block> pack, TagKey<Item> tag, String group) {
                // getOrThrow throws if the tag is absent from the lookup; the ingredient accepts
                // any item in the tag, so any color of that kind can be dyed, including one that
                // already has the target color.
                var tagIngredient = Ingredient.of(this.registries.getOrThrow(tag));

                for(DyeColor c: DyeColor.VALUES){
                    // Eight tagged items plus one dye give eight items of that color, so one dye
                    // recolors a full ring of eight.
                    shapeless(RecipeCategory.DECORATIONS, pack.pick(c), 8)
                        .requires(tagIngredient, 8)
                        .requires(Items.DYE.pick(c))
                        .group(group)
                        .unlockedBy(getHasName(pack.white()), has(tag))
                        .save(output, "paperpatterns:" + group + "_multiple_dye_to_" + c.getName());
                }

            }


            // Yields exactly one target per source; the ID joins both item names, as in
            // "paperpatterns:<from>_convert_to_<to>", which stays unique because each source
            // converts to a single target.
            private void createConversionRecipe(Block from, Block to) {
                shapeless(RecipeCategory.DECORATIONS, to)
                        .requires(from)
                        // a lone block already splits into 4 panels, so a block converts with a paper beside it
                        .requires(Items.PAPER, from instanceof WallpaperBlock ? 1 : 0)
                        .unlockedBy(getHasName(from), has(from))
                        .save(output, "paperpatterns:" + getItemName(from) + "_convert_to_" + getItemName(to));
            }
        };
    }


}
