/*
 * Builds registry keys in the paperpatterns namespace, pairing a block key and an item key with
 * the same path so one name identifies both, as ModBlocks.register expects.
 */
package rallalix.paperpatterns.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.references.BlockItemId;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModIDs {
    /**
     * For "wallpaper" this gives paperpatterns:wallpaper as both the block key and the item key.
     */
    public static BlockItemId createBlockItemId(String name) {
        return new BlockItemId(keyOfBlock(name), keyOfItem(name));
    }

    public static ResourceKey<Block> keyOfBlock(String name) {
        // Create the identifier for this block
        return ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("paperpatterns", name));
    }

    public static ResourceKey<Item> keyOfItem(String name) {
        // Create the identifier for this item
        return ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("paperpatterns", name));
    }
}
