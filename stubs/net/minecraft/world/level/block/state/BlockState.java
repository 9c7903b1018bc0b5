// Stand-in for Minecraft's BlockState: a block with a value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block block, Map<EnumProperty<?>, Object> values) {
    public boolean hasProperty(EnumProperty<?> property) { return values.containsKey(property); }

    public <T> T getValue(EnumProperty<T> property) {
        if (!hasProperty(property)) throw new IllegalArgumentException("Cannot get property " + property + " of " + this);
        return (T) values.get(property);
    }

    public <T> T getValueOrElse(EnumProperty<T> property, T fallback) {
        return hasProperty(property) ? getValue(property) : fallback;
    }

    public <T> BlockState setValue(EnumProperty<T> property, T value) {
        if (!hasProperty(property) || !property.values.contains(value))
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
        Map<EnumProperty<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        // Each change makes a new record, equal by block and values; Minecraft returns the one
        // shared state for that combination, so its states compare by identity.
        return new BlockState(block, changed);
    }

    public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.useItemOn(stack, this, level, hit.pos(), player, hand, hit);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return block.useWithoutItem(this, level, hit.pos(), player, hit);
    }

    public String toString() { return BuiltInRegistries.BLOCK.getKey(block) + "" + values; }
}
