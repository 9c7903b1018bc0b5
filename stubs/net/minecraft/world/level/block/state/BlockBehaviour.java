// Stand-in for Minecraft's BlockBehaviour: block properties and the default answers to a use.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.TRY_WITH_EMPTY_HAND;
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        public ResourceKey<Block> id;
        /**
         * Null until set in this stub, unlike Minecraft, where it defaults to stone sounds.
         */
        public SoundType soundType;
        public MapColor mapColor;
        public boolean hasCollision = true;
        public boolean canOcclude = true;

        public static Properties of() { return new Properties(); }
        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
        public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }
        public Properties mapColor(MapColor mapColor) { this.mapColor = mapColor; return this; }
        /**
         * This stub only clears hasCollision, whereas Minecraft's noCollision also clears
         * canOcclude.
         */
        public Properties noCollision() { hasCollision = false; return this; }
        public Properties noOcclusion() { canOcclude = false; return this; }
    }
}
