// Stand-in for Minecraft's TagAppender: the values of one tag, as its JSON file.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceKey;

public class TagAppender<T> {
    public final JsonObject json = new JsonObject();
    private final JsonArray values = new JsonArray();

    public TagAppender() { json.add("values", values); }

    public TagAppender<T> add(ResourceKey<T> key) {
        values.add(key.identifier().toString());
        return this;
    }
}
