// Stand-in for Minecraft/Forge: what a player has of each advancement.
package net.minecraft.advancements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlayerAdvancements {
    private final Map<Advancement, AdvancementProgress> progress = new ConcurrentHashMap<>();

    public AdvancementProgress m_135996_(Advancement advancement) { return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria())); }

    /**
     * Granting here gives no rewards and saves nothing, unlike the real class.
     */
    public boolean m_135988_(Advancement advancement, String criterion) { return m_135996_(advancement).grant(criterion); }
}
