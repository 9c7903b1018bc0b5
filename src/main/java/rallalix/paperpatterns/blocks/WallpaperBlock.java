/*
 * A full wallpaper block whose codec is built from its constructor and whose facing comes from the
 * placing player's horizontal direction.
 */
package rallalix.paperpatterns.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;

public class WallpaperBlock extends BaseWallpaperBlock
{
	public static final MapCodec<WallpaperBlock> CODEC = simpleCodec(WallpaperBlock::new);

	public WallpaperBlock(Properties properties)
	{
		super(properties);
	}

	public static MapCodec<WallpaperBlock> getCodec()
	{
		return CODEC;
	}

	public BlockState getStateForPlacement(BlockPlaceContext context)
	{
		// The block faces the way the player looks while placing it; for example, a player looking
		// east places it with FACING=east.
		return defaultBlockState().setValue(FACING, context.getHorizontalDirection());
	}
}
