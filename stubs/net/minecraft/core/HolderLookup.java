// Stand-in for Minecraft's HolderLookup: the registries lookup handed to data providers.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public interface HolderLookup {
    class Provider {
        // A tag's holder set is known by its key until tags are loaded.
        public <T> TagKey<T> getOrThrow(TagKey<T> tag) { return tag; }
    }
}
