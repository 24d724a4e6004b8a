/*
 * Resets a level's time value to offset 13000 within its current 24000 block whenever the value
 * falls outside 13000 to 23000.
 */
package net.soltadex.mosaikenhancements.utils;

import net.minecraft.server.level.ServerLevel;

public class TimeManager
{
    public static void ensureNightTime(ServerLevel level)
    {
        long dayTime = level.m_46468_() % 24000;
        // For example, 30000 % 24000 = 6000 is below 13000, so the value becomes 24000 + 13000 =
        // 37000. A value of 40000 gives 16000, which is in range, so it is left unchanged.
        if (dayTime < 13000 || dayTime > 23000)
        {
            long currentDay = level.m_46468_() / 24000;

            long newDayTime = (currentDay * 24000) + 13000;
            level.m_8615_(newDayTime);
        }
    }
}
