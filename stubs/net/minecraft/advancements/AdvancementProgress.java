// Stand-in for Minecraft/Forge: a player's progress on one advancement.
package net.minecraft.advancements;

import java.util.*;

/**
 * Every criterion must be granted here, whereas the real class groups criteria into requirements.
 */
public class AdvancementProgress {
    private final Set<String> remaining;

    AdvancementProgress(Set<String> criteria) { remaining = new HashSet<>(criteria); }

    public Iterable<String> m_8219_() { return new ArrayList<>(remaining); }

    public boolean m_8193_() { return remaining.isEmpty(); }

    boolean grant(String criterion) { return remaining.remove(criterion); }
}
