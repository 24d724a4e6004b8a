/*
 * Reports whether a living entity is a ServerPlayer whose game type, read through f_8941_, is
 * SURVIVAL.
 */
package net.soltadex.mosaikenhancements.world.players;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;

public class PlayerManager {

    public static boolean IsInSurvivalMode(LivingEntity player) {
        if(player instanceof ServerPlayer serverPlayer) {
            GameType gameMode = serverPlayer.f_8941_.m_9290_();
            if (gameMode == GameType.SURVIVAL) {
                return true;
            }
        }
        // Any entity that is not a ServerPlayer, including null, and any other game type give
        // false.
        return false;
    }
}
