/*
 * Defines a paper sound set for blocks, reusing vanilla book and snow sounds.
 */
package rallalix.paperpatterns.core;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.SoundType;

public class ModSoundTypes {

    /**
     * Volume and pitch are both 1; the events fill the break, step, place, hit and fall slots in
     * that order, so breaking and placing sound like a book.
     */
    public static final SoundType PAPER = new SoundType(1f, 1f,
            SoundEvents.BOOK_PUT,
            SoundEvents.SNOW_STEP,
            SoundEvents.BOOK_PUT,
            SoundEvents.SNOW_HIT,
            SoundEvents.SNOW_FALL);

    /**
     * Calling this loads the class, which builds PAPER.
     */
    public static void initialize() {
    }
}
