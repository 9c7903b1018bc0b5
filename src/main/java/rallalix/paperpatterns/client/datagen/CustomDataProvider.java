/*
 * Base for providers that produce arbitrary JSON files under the "paperpatterns" namespace. A
 * subclass fills a map of path to JSON in generate. run waits for the registry lookup, calls
 * generate, then writes each entry through the path provider and completes once every write has
 * finished. convertToJson is the helper for turning codec-backed objects into those JSON entries.
 */
package rallalix.paperpatterns.client.datagen;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;

public abstract class CustomDataProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    /**
     * Keyed by the path part of the output identifier, so a key like "foo/bar" is written as
     * paperpatterns:foo/bar; putting the same key twice keeps only the last JSON.
     */
    private HashMap<String, JsonObject> entries;
    private CompletableFuture<HolderLookup.Provider> registries;

    /**
     * @param registriesFuture look up for registries that mods adds
     * @param path resolves the JSON file path of each generated entry
     */
    public CustomDataProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture, PackOutput.PathProvider path) {
        pathProvider = path;
        registries = registriesFuture;
        entries = new HashMap<>();
    }

    public String getName() {
        // Fully qualified class name appended with no separator, e.g.
        // "paperpatternsrallalix.paperpatterns.client.datagen.SomeProvider".
        return "paperpatterns" + this.getClass().getName();
    }

    public CompletableFuture<?> run(CachedOutput cache) {
        // Generation is deferred until the registry lookup resolves, so subclasses run only after
        // registries are available.
        return registries.thenCompose(registries -> {
            List<CompletableFuture<?>> files = new ArrayList<>();

            // Runs before the loop below, so everything generate puts into the map is saved.
            generate(entries);

            entries.forEach((id, file) -> {
                files.add(
                        DataProvider.saveStable(
                                cache,
                                file,
                                pathProvider.json(Identifier.fromNamespaceAndPath("paperpatterns", id))
                        )
                );
            });

            // The returned future completes only when all saveStable writes complete; with an
            // empty map it completes immediately.
            return CompletableFuture.allOf(files.toArray(CompletableFuture[]::new));
        });
    }

    protected abstract void generate(HashMap<String, JsonObject> entries);

    /**
     * Throws IllegalStateException if encoding reports an error, and Gson's getAsJsonObject also
     * throws if the codec produces something other than a JSON object, such as a bare string or
     * array.
     */
    protected static <T> JsonObject convertToJson(Codec<T> codec, T object) {
        return codec.encodeStart(JsonOps.INSTANCE, object).getOrThrow(IllegalStateException::new).getAsJsonObject();
    }
}
