/*
 * Writes the US English display names for every block of the five wallpaper packs. For each pack
 * and each DyeColor value it adds four entries, one per block kind, built from a color name, the
 * pack's display name and a Block or Panel suffix; decayed kinds also get a Decayed prefix.
 */
package rallalix.paperpatterns.client.datagen;

import rallalix.paperpatterns.blocks.WallpaperPack;
import rallalix.paperpatterns.core.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;

public class ModUSLangProvider extends FabricLanguageProvider {
    public ModUSLangProvider(FabricPackOutput packOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(packOutput, registryLookup);
    }

    @Override
    public void generateTranslations(HolderLookup.Provider registryLookup, FabricLanguageProvider.TranslationBuilder translationBuilder) {
        // The base names here must describe the matching pack, since they appear verbatim in every
        // entry built for it.
        buildWallpaperPackTranslation(translationBuilder, ModBlocks.WALLPAPER, "Wallpaper");
        buildWallpaperPackTranslation(translationBuilder, ModBlocks.FRAMED_WALLPAPER, "Framed Wallpaper");
        buildWallpaperPackTranslation(translationBuilder, ModBlocks.HEART_WALLPAPER, "Heart Wallpaper");
        buildWallpaperPackTranslation(translationBuilder, ModBlocks.DIAMOND_WALLPAPER, "Diamond Wallpaper");
        buildWallpaperPackTranslation(translationBuilder, ModBlocks.BUBBLE_WALLPAPER, "Bubble Wallpaper");
    }

    /**
     * For a red color and base name "Heart Wallpaper" this adds "Red Heart Wallpaper Block", "Red
     * Heart Wallpaper Panel", "Decayed Red Heart Wallpaper Block" and "Decayed Red Heart Wallpaper
     * Panel".
     */
    private void buildWallpaperPackTranslation(FabricLanguageProvider.TranslationBuilder translationBuilder, WallpaperPack pack, String baseName) {
        for(DyeColor c: DyeColor.VALUES) {
            translationBuilder.add(pack.REGULAR_BLOCK.BLOCK.pick(c), convertDyeToName(c) + " " + baseName + " Block");
            translationBuilder.add(pack.REGULAR_PANEL.BLOCK.pick(c), convertDyeToName(c) + " " + baseName + " Panel");
            translationBuilder.add(pack.DECAY_BLOCK.BLOCK.pick(c), "Decayed " + convertDyeToName(c) + " " + baseName + " Block");
            translationBuilder.add(pack.DECAY_PANEL.BLOCK.pick(c), "Decayed " + convertDyeToName(c) + " " + baseName + " Panel");
        }
    }

    /**
     * Maps each DyeColor constant to its spaced, capitalized English name; any constant not listed
     * falls to "Undyed".
     */
    private String convertDyeToName(DyeColor dye) {
        return switch(dye) {
            case BLACK -> "Black";
            case BLUE -> "Blue";
            case BROWN -> "Brown";
            case CYAN -> "Cyan";
            case GRAY -> "Gray";
            case GREEN -> "Green";
            case LIGHT_BLUE -> "Light Blue";
            case LIGHT_GRAY -> "Light Gray";
            case LIME -> "Lime";
            case MAGENTA -> "Magenta";
            case ORANGE -> "Orange";
            case PINK -> "Pink";
            case PURPLE -> "Purple";
            case RED -> "Red";
            case WHITE -> "White";
            case YELLOW -> "Yellow";
            default -> "Undyed";
        };
    }
}
