/*
 * A named group of blocks; each subclass reports all of its blocks and all of their block-item ids
 * as lists.
 */
package rallalix.paperpatterns.blocks;

import java.util.List;

import net.minecraft.references.BlockItemId;
import net.minecraft.world.level.block.Block;

public abstract class BlockPack
{
	public final String PACK_NAME;

	public BlockPack(String name)
	{
		this.PACK_NAME = name;
	}

	public abstract List<Block> getAllBlocks();
	public abstract List<BlockItemId> getAllBlockIds();
}
