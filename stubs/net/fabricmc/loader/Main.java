// Stand-in for Fabric Loader and the game: starts the entrypoints that fabric.mod.json names, then places and uses a block, or runs the data generator.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.invoke.MethodHandles;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Main {
    private static boolean started;
    private static JsonObject metadata;

    public static synchronized JsonObject metadata() throws Exception {
        if (metadata == null)
            try (Reader in = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
                metadata = JsonParser.parseReader(in).getAsJsonObject();
            }
        return metadata;
    }

    /**
     * Each listed name must be a class with a public no-argument constructor; Fabric Loader also
     * accepts method and field references, and gives an empty list for a key no mod declares,
     * where here the loop would get null.
     */
    public static <T> List<T> getEntrypoints(String key, Class<T> type) throws Exception {
        List<T> entrypoints = new ArrayList<>();
        for (JsonElement name : metadata().getAsJsonObject("entrypoints").getAsJsonArray(key))
            entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
        return entrypoints;
    }

    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        MethodHandles.lookup().ensureInitialized(Items.class); // the game registers its own items before the mods start
        getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    public static Map<DataProvider, Integer> datagen(Path folder) throws Exception {
        start();
        FabricDataGenerator generator = new FabricDataGenerator(new FabricPackOutput(metadata().get("id").getAsString(), folder));
        getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        return generator.run();
    }

    // The game's use of a held stack on a block: the item first, then the empty hand.
    public static InteractionResult use(Level level, Player player, BlockPos pos, ItemStack stack) {
        BlockState state = level.getBlockState(pos);
        // The hit always reports the top face of the block, whatever face is aimed at; the game
        // passes the face actually hit.
        BlockHitResult hit = new BlockHitResult(pos, Direction.UP);
        InteractionResult result = state.useItemOn(stack, level, player, InteractionHand.MAIN_HAND, hit);
        return result == InteractionResult.TRY_WITH_EMPTY_HAND ? state.useWithoutItem(level, player, hit) : result;
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("datagen")) {
            datagen(Path.of(args[1])).forEach((provider, files) -> System.out.println(provider.getClass().getSimpleName() + ": " + files + " files"));
            return;
        }
        start();
        getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        String mod = metadata().get("id").getAsString();
        List<Block> blocks = BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.namespace().equals(mod)).map(BuiltInRegistries.BLOCK::getValue).toList();
        long items = BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.namespace().equals(mod)).count();
        List<ItemLike> tab = new ArrayList<>();
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COLORED_BLOCKS).listeners.forEach(listener -> listener.modifyOutput(tab::add));
        System.out.println(blocks.size() + " " + mod + " blocks, " + items + " items; the Coloured Blocks tab receives " + tab.size() + " items");
        System.out.println("burn/spread: " + blocks.stream().collect(Collectors.groupingBy(
                block -> String.valueOf(FlammableBlockRegistry.getDefaultInstance().get(block)), Collectors.counting())));
        if (args.length < 4 || !args[0].equals("place")) return;

        Block block = lookup(BuiltInRegistries.BLOCK, args[1]);
        Level level = new Level();
        Player player = new Player();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, block.getStateForPlacement(new BlockPlaceContext(direction(args[2]), direction(args[3]))));
        System.out.println("placed: " + level.getBlockState(pos));
        Map<String, ItemStack> held = new HashMap<>();
        for (String use : Arrays.copyOfRange(args, 4, args.length)) {
            ItemStack stack = use.equals("hand") ? ItemStack.EMPTY : held.computeIfAbsent(use, id -> {
                Item item = lookup(BuiltInRegistries.ITEM, id);
                // Items with durability get a stack of one and all others a stack of 64, whatever
                // limit Minecraft sets, such as 16 for some items.
                return new ItemStack(item, item.maxDamage > 0 ? 1 : 64);
            });
            int sounds = level.sounds.size();
            InteractionResult result = use(level, player, pos, stack);
            System.out.println(use + ": " + result + ", " + level.getBlockState(pos)
                    + ", sound " + (level.sounds.size() > sounds ? level.sounds.get(sounds).location() : "none")
                    + ", held count " + stack.getCount() + " damage " + stack.getDamageValue() + ", effects " + player.effects.values());
        }
    }

    private static <T> T lookup(Registry<T> registry, String id) {
        T value = registry.getValue(Identifier.parse(id));
        if (value == null) throw new IllegalArgumentException("Nothing is registered as " + id);
        return value;
    }

    private static Direction direction(String name) { return Direction.valueOf(name.toUpperCase()); }
}
