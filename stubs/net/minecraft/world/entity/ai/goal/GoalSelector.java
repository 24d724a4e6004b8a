// Stand-in for Minecraft/Forge: runs a mob's goals; a running goal keeps its flags from goals of a lower priority.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class GoalSelector {
    private final List<Entry> goals = new CopyOnWriteArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort((a, b) -> Integer.compare(a.priority, b.priority));
    }

    public void tick() {
        for (Entry e : goals) {
            if (e.running && !e.goal.m_8045_()) {
                e.running = false;
                e.goal.m_8041_();
            }
        }
        for (Entry e : goals) {
            // Ignores whether the running goal may be interrupted, which Minecraft checks before
            // letting a goal of higher priority take its flags.
            if (e.running || goals.stream().anyMatch(o -> o.running && o.priority <= e.priority && !Collections.disjoint(o.goal.getFlags(), e.goal.getFlags()))) continue;
            if (!e.goal.m_8036_()) continue;
            for (Entry o : goals) {
                if (o.running && !Collections.disjoint(o.goal.getFlags(), e.goal.getFlags())) {
                    o.running = false;
                    o.goal.m_8041_();
                }
            }
            e.running = true;
            e.goal.m_8056_();
        }
        for (Entry e : goals) if (e.running) e.goal.m_8037_();
    }

    public boolean isRunning(Class<? extends Goal> type) { return goals.stream().anyMatch(e -> e.running && type.isInstance(e.goal)); }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
