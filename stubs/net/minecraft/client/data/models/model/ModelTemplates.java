// Stand-in for Minecraft's ModelTemplates: the vanilla templates the mod uses.
package net.minecraft.client.data.models.model;

import java.util.Optional;
import net.minecraft.resources.Identifier;

public class ModelTemplates {
    public static final ModelTemplate CUBE_ALL = new ModelTemplate(Optional.of(Identifier.withDefaultNamespace("block/cube_all")), Optional.empty(), TextureSlot.ALL);
}
