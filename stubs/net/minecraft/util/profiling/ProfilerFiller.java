// Stand-in for Minecraft/Forge: the profiler; sections are opened and closed, nothing is measured.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    default void m_6180_(String name) { }

    default void m_7238_() { }
}
