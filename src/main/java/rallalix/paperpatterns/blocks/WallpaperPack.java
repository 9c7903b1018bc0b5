/*
 * Groups four color sets of wallpaper: full blocks, panels without collision, and a decayed
 * version of each, where the decayed panels also skip occlusion. After creating them, it links
 * each color across the sets. Shears turn a regular block or panel into its decayed twin, paper
 * turns it back, and the decayed ones are marked dangerous. It can also hand out all eight blocks
 * and ids for one color as a single entry.
 */
package rallalix.paperpatterns.blocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.references.BlockItemId;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WallpaperPack extends BlockPack
{
	public final SimpleColorBlockPack REGULAR_BLOCK;
	public final SimpleColorBlockPack REGULAR_PANEL;
	public final SimpleColorBlockPack DECAY_BLOCK;
	public final SimpleColorBlockPack DECAY_PANEL;

	public WallpaperPack(String name)
	{
		super(name);
		this.REGULAR_BLOCK = new SimpleColorBlockPack(name + "_block"           , WallpaperBlock::new);
		this.REGULAR_PANEL = new SimpleColorBlockPack(name + "_panel"           , WallpaperPanel::new,
				BlockBehaviour.Properties.of().noCollision());
		this.DECAY_BLOCK = new SimpleColorBlockPack(name + "_block_decayed", WallpaperBlock::new);
		this.DECAY_PANEL = new SimpleColorBlockPack(name + "_panel_decayed", WallpaperPanel::new,
				BlockBehaviour.Properties.of().noCollision().noOcclusion());

		List<Block> regularBlocks = this.REGULAR_BLOCK.getAllBlocks();
		List<Block> regularPanels = this.REGULAR_PANEL.getAllBlocks();
		List<Block> decayBlocks = this.DECAY_BLOCK.getAllBlocks();
		List<Block> decayPanels = this.DECAY_PANEL.getAllBlocks();

		// Assumes each set lists 16 blocks in the same color order, so index i names the same
		// color in all four lists. The lambdas look up the target's default state only when a
		// conversion actually runs.
		for (int i = 0; i < 16; ++i)
		{
			final int index = i;
			((BaseWallpaperBlock)regularBlocks.get(index)).setDecayConversion(state -> WallpaperUtils.convertStateTo(state, decayBlocks.get(index).defaultBlockState()));
			((BaseWallpaperBlock)regularPanels.get(index)).setDecayConversion(state -> WallpaperUtils.convertStateTo(state, decayPanels.get(index).defaultBlockState()));
			((BaseWallpaperBlock)decayBlocks.get(index)).setRepairConversion(state -> WallpaperUtils.convertStateTo(state, regularBlocks.get(index).defaultBlockState()));
			((BaseWallpaperBlock)decayPanels.get(index)).setRepairConversion(state -> WallpaperUtils.convertStateTo(state, regularPanels.get(index).defaultBlockState()));
			((BaseWallpaperBlock)decayBlocks.get(index)).setDangerous();
			((BaseWallpaperBlock)decayPanels.get(index)).setDangerous();
		}
	}

	@Override
	public List<Block> getAllBlocks()
	{
		// The order is regular blocks, decayed blocks, regular panels, then decayed panels, which
		// is not the order in which the sets were created.
		List<Block> output = new ArrayList<>();
		output.addAll(this.REGULAR_BLOCK.getAllBlocks());
		output.addAll(this.DECAY_BLOCK.getAllBlocks());
		output.addAll(this.REGULAR_PANEL.getAllBlocks());
		output.addAll(this.DECAY_PANEL.getAllBlocks());
		return output;
	}

	@Override
	public List<BlockItemId> getAllBlockIds()
	{
		List<BlockItemId> output = new ArrayList<>();
		output.addAll(this.REGULAR_BLOCK.getAllBlockIds());
		output.addAll(this.DECAY_BLOCK.getAllBlockIds());
		output.addAll(this.REGULAR_PANEL.getAllBlockIds());
		output.addAll(this.DECAY_PANEL.getAllBlockIds());
		return output;
	}

	public WallpaperPackEntry pickColor(DyeColor color)
	{
		// A null color falls back to white.
		if (color == null)
			return this.pickColor(DyeColor.WHITE);

		return new WallpaperPackEntry(
				this.REGULAR_BLOCK.BLOCK.pick(color),
				this.REGULAR_BLOCK.BLOCK_ID.pick(color),
				this.REGULAR_PANEL.BLOCK.pick(color),
				this.REGULAR_PANEL.BLOCK_ID.pick(color),
				this.DECAY_BLOCK.BLOCK.pick(color),
				this.DECAY_BLOCK.BLOCK_ID.pick(color),
				this.DECAY_PANEL.BLOCK.pick(color),
				this.DECAY_PANEL.BLOCK_ID.pick(color)
		);
	}

	public WallpaperPackEntry pickIndex(int index)
	{
		// Any index of 16 or above falls back to white; for example, pickIndex(20) returns the
		// white entry.
		if (index < 16)
			return pickColor(DyeColor.byId(index));
		return pickColor(DyeColor.WHITE);
	}
}
