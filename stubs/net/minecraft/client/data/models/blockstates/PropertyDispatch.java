// Stand-in for Minecraft's PropertyDispatch: the variant of each combination of property values.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;
import java.util.StringJoiner;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class PropertyDispatch {
    final JsonObject variants = new JsonObject();
    private final EnumProperty<?>[] properties;

    private PropertyDispatch(EnumProperty<?>[] properties) { this.properties = properties; }

    public static PropertyDispatch initial(EnumProperty<?>... properties) { return new PropertyDispatch(properties); }

    public PropertyDispatch select(Object... valuesThenVariant) {
        StringJoiner key = new StringJoiner(",");
        for (int i = 0; i < properties.length; i++)
            key.add(properties[i].name + "=" + ((StringRepresentable) valuesThenVariant[i]).getSerializedName());
        // Nothing checks that every combination of values gets a variant, as Minecraft's
        // PropertyDispatch does.
        variants.add(key.toString(), ((MultiVariant) valuesThenVariant[properties.length]).json());
        return this;
    }
}
