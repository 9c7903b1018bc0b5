// Stand-in for Minecraft's EnumProperty: a named block state property and its allowed values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class EnumProperty<T> {
    public final String name;
    public final List<T> values;

    private EnumProperty(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    @SafeVarargs
    public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> type, T... values) {
        return new EnumProperty<>(name, List.of(values.length > 0 ? values : type.getEnumConstants()));
    }

    /**
     * This gives only the name, unlike Minecraft, whose property lists name, class and values.
     */
    public String toString() { return name; }
}
