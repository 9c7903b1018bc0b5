/*
 * Creates one block of a given kind for each dye color, registers them all under the pack name,
 * and adds an item tag named after the pack. The ids and blocks are kept in color collections, so
 * callers can pick one by color or take them all as a list.
 */
package rallalix.paperpatterns.blocks;

import rallalix.paperpatterns.core.ModBlocks;
import rallalix.paperpatterns.core.ModIDs;
import rallalix.paperpatterns.core.ModTags;

import java.util.List;
import java.util.function.Function;

import net.minecraft.references.BlockItemId;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ColorCollection;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SimpleColorBlockPack extends BlockPack
{
	public final ColorCollection<BlockItemId> BLOCK_ID;
	public final ColorCollection<Block> BLOCK;
	public final TagKey<Item> ITEM_TAG;

	public SimpleColorBlockPack(String name, Function<BlockBehaviour.Properties, Block> blockFactory)
	{
		// When no properties are passed, a fresh default Properties is used.
		this(name, blockFactory, BlockBehaviour.Properties.of());
	}
	public SimpleColorBlockPack(String name, Function<BlockBehaviour.Properties, Block> blockFactory, BlockBehaviour.Properties properties)
	{
		super(name);
		// Ids are the pack name with a color prefix, and each one is turned into a mod block-item
		// id.
		this.BLOCK_ID = ColorCollection.prefixWithColor(ColorCollection.create(name)).map(id -> ModIDs.createBlockItemId(id));
		// Registers one block per id through ModBlocks and builds it with the given factory. Each
		// block gets the map color of its dye.
		this.BLOCK = ColorCollection.registerBlocks(this.BLOCK_ID,
				(id, factory, p) -> ModBlocks.register(id, factory, p, true),
				(id, p) -> blockFactory.apply(p),
				color -> properties.mapColor(color.getMapColor()));
		this.ITEM_TAG = ModTags.createItemTag(name);
	}

	@Override
	public List<Block> getAllBlocks()
	{
		return BLOCK.asList();
	}

	@Override
	public List<BlockItemId> getAllBlockIds()
	{
		return BLOCK_ID.asList();
	}
}
