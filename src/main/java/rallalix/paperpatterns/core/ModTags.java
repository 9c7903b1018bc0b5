/*
 * Creates tag keys in the paperpatterns namespace for blocks, items and entity types; a key only
 * names a tag, and its members come from tag data.
 */
package rallalix.paperpatterns.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static TagKey<Block> createBlockTag(String name) {
        return TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("paperpatterns", name));
    }

    public static TagKey<Item> createItemTag(String name) {
        // The item keys made here can feed the dye recipes, which resolve a tag through the
        // registry lookup and fail if it is absent.
        return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("paperpatterns", name));
    }

    public static TagKey<EntityType<?>> createEntityTypeTag(String name) {
        return TagKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("paperpatterns", name));
    }

    /**
     * Calling this loads the class.
     */
    public static void initialize(){
    }
}
