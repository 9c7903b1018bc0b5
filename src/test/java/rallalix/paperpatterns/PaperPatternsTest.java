/*
 * Checks the mod's registrations and block behaviour after one Main.start() for the whole class.
 * Placement tests go through place, which returns a block's getStateForPlacement for a clicked
 * face and a facing. Interaction tests go through use, which puts a state into the test's Level,
 * runs Main.use with its Player and a stack, and reads the state back. Conversion tests share
 * assertConverts, which also checks the sounds the Level recorded.
 */
package rallalix.paperpatterns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import rallalix.paperpatterns.blocks.BaseWallpaperBlock;
import rallalix.paperpatterns.blocks.PanelShape;
import rallalix.paperpatterns.blocks.WallpaperPack;
import rallalix.paperpatterns.blocks.WallpaperPackEntry;
import rallalix.paperpatterns.blocks.WallpaperPanel;
import rallalix.paperpatterns.client.PaperPatternsClient;
import rallalix.paperpatterns.core.ModBlocks;
import rallalix.paperpatterns.core.ModSoundTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.loader.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PaperPatternsTest
{
	private static final WallpaperPackEntry RED_HEART = ModBlocks.HEART_WALLPAPER.pickColor(DyeColor.RED);
	/**
	 * JUnit builds a new instance per test method by default, so each test starts with an empty
	 * Level and Player.
	 */
	private final Level level = new Level();
	private final Player player = new Player();

	@BeforeAll
	static void start() throws Exception
	{
		Main.start();
	}

	private static BlockState place(Block block, Direction clickedFace, Direction facing)
	{
		return block.getStateForPlacement(new BlockPlaceContext(clickedFace, facing));
	}

	/**
	 * Each call overwrites one fixed position and returns what Main.use left there: a changed
	 * state for a conversion, the same one for a no-op.
	 */
	private BlockState use(BlockState state, ItemStack stack)
	{
		BlockPos pos = new BlockPos(0, 64, 0);
		level.setBlockAndUpdate(pos, state);
		Main.use(level, player, pos, stack);
		return level.getBlockState(pos);
	}

	@Test
	void startRegistersEveryWallpaperWithItsItemFlammableInTheColouredBlocksTab()
	{
		List<Identifier> ids = BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.namespace().equals(PaperPatterns.MOD_ID)).toList();
		List<ItemLike> tab = new ArrayList<>();
		// Runs every listener on the coloured-blocks tab with tab::add to collect what the mod
		// would add there.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COLORED_BLOCKS).listeners.forEach(listener -> listener.modifyOutput(tab::add));
		// With the contains check below, 320 entries covering 320 distinct blocks means each block
		// appears exactly once.
		assertEquals(320, ids.size());
		assertEquals(320, tab.size());
		assertTrue(ids.contains(PaperPatterns.id("red_heart_wallpaper_panel_decayed")));
		for (Identifier id : ids)
		{
			Block block = BuiltInRegistries.BLOCK.getValue(id);
			assertEquals(id, BuiltInRegistries.ITEM.getKey(block.asItem()));
			assertTrue(tab.contains(block));
			// Entry is a record, so burn 60 and spread 100 are compared; a block never added gives
			// null and fails.
			assertEquals(new FlammableBlockRegistry.Entry(60, 100), FlammableBlockRegistry.getDefaultInstance().get(block));
			assertSame(ModSoundTypes.PAPER, block.soundType);
		}
	}

	@Test
	void clientEntrypointRuns() throws Exception
	{
		List<ClientModInitializer> clients = Main.getEntrypoints("client", ClientModInitializer.class);
		// Passes if the first client entrypoint is the mod's class and its initialiser does not
		// throw.
		assertInstanceOf(PaperPatternsClient.class, clients.get(0));
		clients.get(0).onInitializeClient();
	}

	@Test
	void wallpaperBlockFacesThePlayer()
	{
		// Clicked on north while facing west gives WEST, so FACING follows the facing, not the
		// clicked face.
		assertEquals(Direction.WEST, place(RED_HEART.regularBlock(), Direction.NORTH, Direction.WEST).getValue(BaseWallpaperBlock.FACING));
	}

	@Test
	void panelShapeFollowsTheClickedFace()
	{
		// Clicking a top face gives a BOTTOM panel, a bottom face a TOP panel, and a side face a
		// WALL panel.
		Map<Direction, PanelShape> shapes = Map.of(Direction.UP, PanelShape.BOTTOM, Direction.DOWN, PanelShape.TOP, Direction.SOUTH, PanelShape.WALL);
		shapes.forEach((face, shape) -> assertEquals(RED_HEART.regularPanel().defaultBlockState()
				.setValue(WallpaperPanel.FACING, Direction.EAST).setValue(WallpaperPanel.SHAPE, shape), place(RED_HEART.regularPanel(), face, Direction.EAST)));
	}

	// The stack turns a panel and a block into the other kind, keeping facing and shape, with its sound; the result stays as it is.
	private void assertConverts(Block fromPanel, Block toPanel, Block fromBlock, Block toBlock, ItemStack stack, SoundEvent sound)
	{
		BlockState panel = use(place(fromPanel, Direction.UP, Direction.SOUTH), stack);
		assertEquals(place(toPanel, Direction.UP, Direction.SOUTH), panel);
		assertEquals(place(toBlock, Direction.NORTH, Direction.EAST), use(place(fromBlock, Direction.NORTH, Direction.EAST), stack));
		assertEquals(panel, use(panel, stack));
		// Three uses but two sounds: the repeat use must play none, and the list starts empty only
		// because the Level is fresh.
		assertEquals(List.of(sound, sound), level.sounds);
	}

	@Test
	void shearsDecayOnlyRegularWallpaper()
	{
		ItemStack shears = new ItemStack(Items.SHEARS, 1);
		assertConverts(RED_HEART.regularPanel(), RED_HEART.decayPanel(), RED_HEART.regularBlock(), RED_HEART.decayBlock(), shears, SoundEvents.SHEARS_SNIP);
		// One durability point per conversion and none for the repeat use gives 2.
		assertEquals(2, shears.getDamageValue());
	}

	@Test
	void paperRepairsOnlyDecayedWallpaper()
	{
		ItemStack paper = new ItemStack(Items.PAPER, 64);
		assertConverts(RED_HEART.decayPanel(), RED_HEART.regularPanel(), RED_HEART.decayBlock(), RED_HEART.regularBlock(), paper, SoundEvents.BOOK_PAGE_TURN);
		// 64 sheets minus one per conversion gives 62.
		assertEquals(62, paper.getCount());
	}

	@Test
	void bareHandIsPoisonedByDecayedWallpaperOnly()
	{
		use(RED_HEART.regularPanel().defaultBlockState(), ItemStack.EMPTY);
		use(RED_HEART.regularBlock().defaultBlockState(), ItemStack.EMPTY);
		assertTrue(player.effects.isEmpty());
		use(RED_HEART.decayBlock().defaultBlockState(), ItemStack.EMPTY);
		// One POISON effect of 300 ticks, which is 15 seconds at 20 ticks a second.
		assertEquals(List.of(new MobEffectInstance(MobEffects.POISON, 300)), List.copyOf(player.effects.values()));
		// Cleared so the next check shows the decayed panel applies poison itself, not the block's
		// leftover effect.
		player.effects.clear();
		use(RED_HEART.decayPanel().defaultBlockState(), ItemStack.EMPTY);
		assertEquals(List.of(new MobEffectInstance(MobEffects.POISON, 300)), List.copyOf(player.effects.values()));
	}

	@Test
	void pickingAColourGivesItsEightBlocksAndWhiteOtherwise()
	{
		WallpaperPack pack = ModBlocks.HEART_WALLPAPER;
		Block[] blocks = {RED_HEART.regularBlock(), RED_HEART.regularPanel(), RED_HEART.decayBlock(), RED_HEART.decayPanel()};
		Identifier[] ids = {RED_HEART.regularBlockId().block().identifier(), RED_HEART.regularPanelId().block().identifier(),
				RED_HEART.decayBlockId().block().identifier(), RED_HEART.decayPanelId().block().identifier()};
		String[] names = {"red_heart_wallpaper_block", "red_heart_wallpaper_panel", "red_heart_wallpaper_block_decayed", "red_heart_wallpaper_panel_decayed"};
		// Each key's id must be the expected name in the mod's namespace, and the registry must
		// return that very block.
		for (int i = 0; i < 4; i++)
		{
			assertEquals(PaperPatterns.id(names[i]), ids[i]);
			assertSame(BuiltInRegistries.BLOCK.getValue(ids[i]), blocks[i]);
		}
		assertEquals(RED_HEART, pack.pickIndex(DyeColor.RED.ordinal()));
		assertEquals(pack.pickColor(DyeColor.WHITE), pack.pickColor(null));
		// DyeColor's ordinals run 0 to 15, so index 16 is out of range and must fall back to
		// white, as null does.
		assertEquals(pack.pickColor(DyeColor.WHITE), pack.pickIndex(16));
	}
}
