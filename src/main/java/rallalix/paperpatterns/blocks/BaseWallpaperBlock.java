/*
 * Base wallpaper block that faces a horizontal direction, always uses the mod's paper sound, and
 * can swap itself for another state when used with an item. Shears apply the decay conversion and
 * cost the shears one durability point. Paper applies the repair conversion and uses up one sheet.
 * The two conversions and the danger flag start unset and are filled in afterwards by the chained
 * setters.
 */
package rallalix.paperpatterns.blocks;

import rallalix.paperpatterns.core.ModSoundTypes;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BaseWallpaperBlock extends Block
{
	/**
	 * Holds the horizontal facing; WallpaperUtils reads it and copies it from one state to
	 * another, so every wallpaper state carries it.
	 */
	public final static EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

	/**
	 * Maps the current state to its decayed counterpart; while this is null, shears do nothing
	 * here.
	 */
	private Function<BlockState, BlockState> convertToDecayedFactory = null;
	/**
	 * Maps the current state to its repaired counterpart; it is read only when no decay conversion
	 * is set.
	 */
	private Function<BlockState, BlockState> convertToRepairedFactory = null;
	/**
	 * When true, using the block with an empty hand poisons the player.
	 */
	private boolean isDangerous = false;

	public BaseWallpaperBlock(Properties properties)
	{
		// The paper sound replaces any sound already set on the passed properties.
		super(properties.sound(ModSoundTypes.PAPER));
		// The super constructor has already run createBlockStateDefinition and added FACING, so
		// the default state can set it here.
		this.registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH));
	}

	/**
	 * Each setter returns this, so calls can be chained on a block that has just been created.
	 */
	public BaseWallpaperBlock setDangerous()
	{
		this.isDangerous = true;
		return this;
	}

	public BaseWallpaperBlock setRepairConversion(Function<BlockState, BlockState> repairedFactory)
	{
		this.convertToRepairedFactory = repairedFactory;
		return this;
	}

	public BaseWallpaperBlock setDecayConversion(Function<BlockState, BlockState> decayedFactory)
	{
		this.convertToDecayedFactory = decayedFactory;
		return this;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
	{
		builder.add(FACING);
	}

	@Override
	protected InteractionResult useItemOn(ItemStack itemStack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult)
	{
		BlockState newState = null;
		// The decay conversion takes precedence: a block that has one ignores paper, even if a
		// repair conversion is also set.
		if (this.convertToDecayedFactory != null)
		{
			if (itemStack.is(Items.SHEARS))
			{
				newState = this.convertToDecayedFactory.apply(state);
				level.playSound(player, pos, SoundEvents.SHEARS_SNIP, SoundSource.BLOCKS, 1.0F, 1.0F);
				itemStack.hurtAndBreak(1, player, hand);
			}
		}
		else if (this.convertToRepairedFactory != null)
		{
			if (itemStack.is(Items.PAPER))
			{
				newState = this.convertToRepairedFactory.apply(state);
				level.playSound(player, pos, SoundEvents.BOOK_PAGE_TURN, SoundSource.BLOCKS, 1.0F, 1.0F);
				itemStack.consume(1, player);
			}
		}

		// Only a matching item produces a new state; any other item falls through to the default
		// block interaction.
		if (newState != null)
		{
			level.setBlockAndUpdate(pos, newState);
			return InteractionResult.SUCCESS;
		}

		return super.useItemOn(itemStack, state, level, pos, player, hand, hitResult);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit)
	{
		if (isDangerous)
		{
			// Applies poison for 300 ticks, which is 15 seconds at 20 ticks per second, and
			// reports the click as handled.
			player.addEffect(new MobEffectInstance(MobEffects.POISON, 300));
			return InteractionResult.SUCCESS;
		}
		return super.useWithoutItem(state, world, pos, player, hit);
	}
}
