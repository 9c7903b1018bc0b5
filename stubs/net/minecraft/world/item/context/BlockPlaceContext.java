// Stand-in for Minecraft's BlockPlaceContext: the clicked face and the player's horizontal facing.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

public record BlockPlaceContext(Direction getClickedFace, Direction getHorizontalDirection) {
}
