// Stand-in for Minecraft's ItemStack: an item with a count and damage.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return count <= 0; }
    public boolean is(Item other) { return !isEmpty() && item == other; }
    public int getCount() { return count; }
    public int getDamageValue() { return damage; }
    /**
     * Always shrinks; Minecraft's consume leaves the stack alone for a player in creative mode.
     */
    public void consume(int amount, Player player) { count -= amount; }

    public void hurtAndBreak(int amount, Player player, InteractionHand hand) {
        if (item.maxDamage == 0) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            count--;
            damage = 0;
        }
    }
}
