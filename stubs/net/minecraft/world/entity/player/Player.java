// Stand-in for Minecraft's Player: the effects on it, one of each kind.
package net.minecraft.world.entity.player;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;

public class Player {
    public final Map<Identifier, MobEffectInstance> effects = new LinkedHashMap<>();

    public boolean addEffect(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }
}
