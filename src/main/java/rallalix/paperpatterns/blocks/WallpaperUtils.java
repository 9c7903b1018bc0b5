/*
 * Carries the facing, and the panel shape when present, from one wallpaper state onto another.
 */
package rallalix.paperpatterns.blocks;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class WallpaperUtils
{
	public static BlockState convertStateTo(BlockState fromState, BlockState toState)
	{
		// A source state without FACING yields north. toState must have FACING, and SHAPE too when
		// fromState has it, or setValue throws.
		BlockState newState = toState.setValue(BaseWallpaperBlock.FACING, fromState.getValueOrElse(BaseWallpaperBlock.FACING, Direction.NORTH));
		if (fromState.hasProperty(WallpaperPanel.SHAPE))
			newState = newState.setValue(WallpaperPanel.SHAPE, fromState.getValue(WallpaperPanel.SHAPE));
		return newState;
	}
}
