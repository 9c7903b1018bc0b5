// Stand-in for Fabric API's FabricTagsProvider: collects item tags and writes them into the data pack.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagAppender;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class FabricTagsProvider {
    public abstract static class ItemTagsProvider implements DataProvider {
        private final PackOutput.PathProvider paths;
        private final CompletableFuture<HolderLookup.Provider> registries;
        private final Map<Identifier, TagAppender<Item>> tags = new LinkedHashMap<>();

        public ItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
            this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/item");
            this.registries = registries;
        }

        protected abstract void addTags(HolderLookup.Provider registries);

        protected TagAppender<Item> tag(TagKey<Item> tag) { return tags.computeIfAbsent(tag.location(), id -> new TagAppender<>()); }

        public CompletableFuture<?> run(CachedOutput output) {
            return registries.thenAccept(lookup -> {
                addTags(lookup);
                // Tags are written without checking that their entries exist; Minecraft's
                // TagsProvider fails the run when a tag refers to a missing element.
                tags.forEach((id, tag) -> DataProvider.saveStable(output, tag.json, paths.json(id)));
            });
        }
    }
}
