/*
 * A block whose state holds a horizontal facing and a panel shape, both set at placement from the
 * face clicked and the player's horizontal facing.
 */
package rallalix.paperpatterns.blocks;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class WallpaperPanel extends BaseWallpaperBlock
{
	public final static EnumProperty<PanelShape> SHAPE = EnumProperty.create("shape", PanelShape.class);

	public WallpaperPanel(Properties properties)
	{
		super(properties);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
	{
		// Both properties must be declared here, or the setValue calls during placement throw.
		builder.add(FACING, SHAPE);
	}

	public BlockState getStateForPlacement(BlockPlaceContext context)
	{
		// Clicking the top of a block gives BOTTOM, clicking an underside gives TOP, and any side
		// face gives WALL.
		PanelShape shape = switch (context.getClickedFace())
		{
			case UP -> PanelShape.BOTTOM;
			case DOWN -> PanelShape.TOP;
			default -> PanelShape.WALL;
		};
		return defaultBlockState().setValue(FACING, context.getHorizontalDirection()).setValue(SHAPE, shape);
	}
}
