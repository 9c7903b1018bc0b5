// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod uses.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public class SoundEvents {
    public static final SoundEvent BOOK_PUT = create("item.book.put");
    public static final SoundEvent BOOK_PAGE_TURN = create("item.book.page_turn");
    public static final SoundEvent SHEARS_SNIP = create("item.shears.snip");
    public static final SoundEvent SNOW_STEP = create("block.snow.step");
    public static final SoundEvent SNOW_HIT = create("block.snow.hit");
    public static final SoundEvent SNOW_FALL = create("block.snow.fall");

    private static SoundEvent create(String name) { return new SoundEvent(Identifier.withDefaultNamespace(name)); }
}
