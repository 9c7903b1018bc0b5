// Stand-in for Minecraft's Item: its durability, and the item of each block.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public final int maxDamage;

    public Item(Properties properties) { maxDamage = properties.maxDamage; }
    public Item asItem() { return this; }

    public static class Properties {
        public ResourceKey<Item> id;
        private int maxDamage;

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
        /**
         * Does nothing here; in Minecraft it gives the item its block's description id.
         */
        public Properties useBlockDescriptionPrefix() { return this; }
    }
}
