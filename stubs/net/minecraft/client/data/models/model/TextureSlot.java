// Stand-in for Minecraft's TextureSlot: a texture variable of a model.
package net.minecraft.client.data.models.model;

public record TextureSlot(String id) {
    public static final TextureSlot ALL = new TextureSlot("all");
    public static final TextureSlot LAYER0 = new TextureSlot("layer0");
    public static final TextureSlot LAYER1 = new TextureSlot("layer1");
    public static final TextureSlot PARTICLE = new TextureSlot("particle");
}
