// Stand-in for Minecraft's TextureMapping: the texture given to each slot of a model.
package net.minecraft.client.data.models.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.world.level.block.Block;

public class TextureMapping {
    private final Map<TextureSlot, Material> slots = new HashMap<>();

    public static TextureMapping cube(Block block) { return new TextureMapping().put(TextureSlot.ALL, new Material(ModelLocationUtils.getModelLocation(block))); }
    public static TextureMapping layer0(Material layer0) { return new TextureMapping().put(TextureSlot.LAYER0, layer0); }
    public static TextureMapping layered(Material layer0, Material layer1) { return layer0(layer0).put(TextureSlot.LAYER1, layer1); }

    public TextureMapping put(TextureSlot slot, Material material) {
        slots.put(slot, material);
        return this;
    }

    public Material get(TextureSlot slot) {
        // A slot without its own texture fails at once; Minecraft first tries the slot's parent
        // slots.
        if (!slots.containsKey(slot)) throw new IllegalStateException("No texture for slot " + slot.id());
        return slots.get(slot);
    }
}
