// Stand-in for Minecraft's MobEffects: the effects the mod gives.
package net.minecraft.world.effect;

import net.minecraft.resources.Identifier;

public class MobEffects {
    public static final Identifier POISON = Identifier.withDefaultNamespace("poison");
}
