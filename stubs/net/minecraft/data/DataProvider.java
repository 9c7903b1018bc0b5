// Stand-in for Minecraft's DataProvider: a generator of JSON files.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.resources.Identifier;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    CompletableFuture<?> run(CachedOutput output);

    default String getName() { return getClass().getSimpleName(); }

    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        // Written at once with keys in insertion order; Minecraft writes on a background executor
        // with keys sorted.
        output.writeIfNeeded(path, GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        return CompletableFuture.completedFuture(null);
    }

    static void saveAll(CachedOutput output, PackOutput.PathProvider paths, Map<Identifier, ? extends JsonElement> files) {
        files.forEach((id, json) -> saveStable(output, json, paths.json(id)));
    }

    static <K, V> void putNew(Map<K, V> map, K key, V value) {
        if (map.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate " + key);
    }
}
