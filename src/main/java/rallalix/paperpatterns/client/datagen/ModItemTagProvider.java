/*
 * Generates item tags for the wallpaper blocks. For each of the five wallpaper packs it visits the
 * four color sub-packs (regular block, regular panel, decay block, decay panel) and fills that
 * sub-pack's item tag with the item of every block id it holds, giving 20 tags in all.
 */
package rallalix.paperpatterns.client.datagen;

import rallalix.paperpatterns.blocks.SimpleColorBlockPack;
import rallalix.paperpatterns.blocks.WallpaperPack;
import rallalix.paperpatterns.core.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.tags.TagAppender;
import net.minecraft.references.BlockItemId;
import net.minecraft.world.item.Item;

public class ModItemTagProvider extends FabricTagsProvider.ItemTagsProvider {
    public ModItemTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookupFuture) {
        super(output, registryLookupFuture);
    }

    @Override
    protected void addTags(HolderLookup.Provider registries) {
        // Adding a new wallpaper pack needs a matching call here, or its items get no tags.
        addWallpaperPackTags(ModBlocks.WALLPAPER);
        addWallpaperPackTags(ModBlocks.FRAMED_WALLPAPER);
        addWallpaperPackTags(ModBlocks.HEART_WALLPAPER);
        addWallpaperPackTags(ModBlocks.DIAMOND_WALLPAPER);
        addWallpaperPackTags(ModBlocks.BUBBLE_WALLPAPER);
    }

    /**
     * Each wallpaper pack carries four independent sub-packs, each with its own tag.
     */
    private void addWallpaperPackTags(WallpaperPack pack) {
        setTagForColorPack(pack.REGULAR_BLOCK);
        setTagForColorPack(pack.REGULAR_PANEL);
        setTagForColorPack(pack.DECAY_BLOCK);
        setTagForColorPack(pack.DECAY_PANEL);
    }

    private void setTagForColorPack(SimpleColorBlockPack pack) {
        // Calling tag declares the tag even when the loop below adds nothing, so an empty id list
        // still yields an empty tag file.
        TagAppender<Item> itemTag = tag(pack.ITEM_TAG);

        // The item side of each BlockItemId is added, not the block, because this is an item tag.
        for (BlockItemId id : pack.BLOCK_ID.asList()) {
            itemTag.add(id.item());
        }
    }
}
