// Stand-in for Minecraft's ColorCollection: one value for each dye colour, in id order.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import net.minecraft.references.BlockItemId;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ColorCollection<T> {
    private final List<T> values;

    private ColorCollection(List<T> values) { this.values = values; }

    public static <T> ColorCollection<T> create(T value) { return new ColorCollection<>(Collections.nCopies(DyeColor.VALUES.length, value)); }

    public static ColorCollection<String> prefixWithColor(ColorCollection<String> names) {
        List<String> prefixed = new ArrayList<>();
        for (DyeColor color : DyeColor.VALUES) prefixed.add(color.getName() + "_" + names.pick(color));
        return new ColorCollection<>(prefixed);
    }

    public static ColorCollection<Block> registerBlocks(ColorCollection<BlockItemId> ids, Registrar registrar,
            BiFunction<BlockItemId, BlockBehaviour.Properties, Block> factory, Function<DyeColor, BlockBehaviour.Properties> properties) {
        List<Block> blocks = new ArrayList<>();
        for (DyeColor color : DyeColor.VALUES) {
            BlockItemId id = ids.pick(color);
            blocks.add(registrar.register(id, p -> factory.apply(id, p), properties.apply(color)));
        }
        return new ColorCollection<>(blocks);
    }

    public <R> ColorCollection<R> map(Function<T, R> mapper) { return new ColorCollection<>(values.stream().map(mapper).toList()); }
    public T pick(DyeColor color) { return values.get(color.ordinal()); }
    public T white() { return pick(DyeColor.WHITE); }
    public List<T> asList() { return values; }

    public interface Registrar {
        Block register(BlockItemId id, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties);
    }
}
