/*
 * Holds the five wallpaper packs as static constants and provides the helper that registers a
 * block and, optionally, its block item under one shared ID. initialize() adds every block of all
 * five packs to the Colored Blocks creative tab, through a listener that runs when the tab's
 * contents are built, and marks each block flammable in Fabric's default flammability registry.
 * Java builds the packs when the class is first loaded, so they exist before initialize() walks
 * them.
 */
package rallalix.paperpatterns.core;

import rallalix.paperpatterns.blocks.WallpaperPack;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.references.BlockItemId;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ModBlocks {

    public static final WallpaperPack WALLPAPER = new WallpaperPack("wallpaper");
    public static final WallpaperPack FRAMED_WALLPAPER = new WallpaperPack("framed_wallpaper");
    public static final WallpaperPack HEART_WALLPAPER = new WallpaperPack("heart_wallpaper");
    public static final WallpaperPack DIAMOND_WALLPAPER = new WallpaperPack("diamond_wallpaper");
    public static final WallpaperPack BUBBLE_WALLPAPER = new WallpaperPack("bubble_wallpaper");

    /**
     * The properties receive the block key before the factory runs, so the new block is built with
     * its registry ID. The item, when wanted, is registered before the block, and the registered
     * block is returned typed as T so callers keep a direct reference.
     */
    public static <T extends Block> T register(BlockItemId id, Function<BlockBehaviour.Properties, T> blockFactory, BlockBehaviour.Properties properties, boolean shouldRegisterItem) {
        // Get the registry key for the block
        ResourceKey<Block> blockKey = id.block();
        // Create the block instance
        T block = blockFactory.apply(properties.setId(blockKey));

        // Sometimes, you may not want to register an item for the block.
        // Eg: if it's a technical block like `minecraft:moving_piston` or `minecraft:end_gateway`
        if (shouldRegisterItem) {
            // Items need to be registered with a different type of registry key, but the ID
            // can be the same.
            ResourceKey<Item> itemKey = id.item();

            // useBlockDescriptionPrefix makes the item take its display name from the block's
            // translation key, so the block names from the language provider also name the items.
            BlockItem blockItem = new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix());
            Registry.register(BuiltInRegistries.ITEM, itemKey, blockItem);
        }

        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }


    public static void initialize() {
        // The listener runs each time the tab is built, not now; the five loops run in pack order,
        // which fixes the order the blocks show in the tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COLORED_BLOCKS).register(output -> {
           for(Block b: WALLPAPER.getAllBlocks()) {
                output.accept(b);
           }
            for(Block b: FRAMED_WALLPAPER.getAllBlocks()) {
                output.accept(b);
            }
            for(Block b: HEART_WALLPAPER.getAllBlocks()) {
                output.accept(b);
            }
            for(Block b: DIAMOND_WALLPAPER.getAllBlocks()) {
                output.accept(b);
            }
            for(Block b: BUBBLE_WALLPAPER.getAllBlocks()) {
                output.accept(b);
            }
        });

        // Every wallpaper block gets the same Fabric burn and spread values, 60 and 100.
        for(Block b: WALLPAPER.getAllBlocks()) {
            FlammableBlockRegistry.getDefaultInstance().add(b, 60, 100);
        }
        for(Block b: FRAMED_WALLPAPER.getAllBlocks()) {
            FlammableBlockRegistry.getDefaultInstance().add(b, 60, 100);
        }
        for(Block b: HEART_WALLPAPER.getAllBlocks()) {
            FlammableBlockRegistry.getDefaultInstance().add(b, 60, 100);
        }
        for(Block b: DIAMOND_WALLPAPER.getAllBlocks()) {
            FlammableBlockRegistry.getDefaultInstance().add(b, 60, 100);
        }
        for(Block b: BUBBLE_WALLPAPER.getAllBlocks()) {
            FlammableBlockRegistry.getDefaultInstance().add(b, 60, 100);
        }
    }
}
