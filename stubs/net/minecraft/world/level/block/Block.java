// Stand-in for Minecraft's Block: its sound, its states and the state it is placed in.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class Block extends BlockBehaviour implements ItemLike {
    public final SoundType soundType;
    private final String descriptionId;
    private BlockState defaultState;

    public Block(Properties properties) {
        Identifier id = properties.id.identifier();
        descriptionId = "block." + id.namespace() + "." + id.path();
        soundType = properties.soundType;
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        createBlockStateDefinition(builder);
        Map<EnumProperty<?>, Object> values = new LinkedHashMap<>();
        for (EnumProperty<?> property : builder.properties) values.put(property, property.values.get(0));
        defaultState = new BlockState(this, values);
    }

    protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return new MapCodec<>(factory); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void registerDefaultState(BlockState state) { defaultState = state; }
    public final BlockState defaultBlockState() { return defaultState; }
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultState; }
    public String getDescriptionId() { return descriptionId; }
    /**
     * A block without an item gives null here; Minecraft gives air.
     */
    public Item asItem() { return Item.BY_BLOCK.get(this); }
}
