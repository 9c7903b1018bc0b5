/*
 * One color's eight wallpaper variants, each block paired with its block-item id, as built by
 * WallpaperPack.
 */
package rallalix.paperpatterns.blocks;

import net.minecraft.references.BlockItemId;
import net.minecraft.world.level.block.Block;

public record WallpaperPackEntry(
		Block regularBlock,
		BlockItemId regularBlockId,
		Block regularPanel,
		BlockItemId regularPanelId,
		Block decayBlock,
		BlockItemId decayBlockId,
		Block decayPanel,
		BlockItemId decayPanelId
) {}
