// Stand-in for Minecraft's MultiVariant: a block state's model and rotations, in JSON.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import java.util.function.Consumer;

/**
 * Holds one variant, unlike Minecraft's, which holds a weighted list.
 */
public record MultiVariant(JsonObject json) {
    public MultiVariant with(Consumer<JsonObject> mutator) {
        JsonObject changed = json.deepCopy();
        mutator.accept(changed);
        return new MultiVariant(changed);
    }
}
