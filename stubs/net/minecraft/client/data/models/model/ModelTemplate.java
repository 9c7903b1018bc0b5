// Stand-in for Minecraft's ModelTemplate: writes a model of a parent with the textures of its slots.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;
import java.util.Optional;
import java.util.function.BiConsumer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class ModelTemplate {
    private final Optional<Identifier> parent;
    private final Optional<String> suffix;
    private final TextureSlot[] slots;

    public ModelTemplate(Optional<Identifier> parent, Optional<String> suffix, TextureSlot... slots) {
        this.parent = parent;
        this.suffix = suffix;
        this.slots = slots;
    }

    public Identifier create(Block block, TextureMapping textures, BiConsumer<Identifier, JsonObject> output) {
        return create(ModelLocationUtils.getModelLocation(block).withSuffix(suffix.orElse("")), textures, output);
    }

    public Identifier create(Identifier model, TextureMapping textures, BiConsumer<Identifier, JsonObject> output) {
        JsonObject json = new JsonObject();
        JsonObject slotTextures = new JsonObject();
        parent.ifPresent(id -> json.addProperty("parent", id.toString()));
        // Writes only the template's slots; Minecraft also writes slots the mapping forces.
        for (TextureSlot slot : slots) slotTextures.addProperty(slot.id(), textures.get(slot).texture().toString());
        json.add("textures", slotTextures);
        output.accept(model, json);
        return model;
    }
}
