// Stand-in for Minecraft/Forge: a level's chunk source; it keeps the tickets added.
package net.minecraft.server.level;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.world.level.ChunkPos;

public class ServerChunkCache {
    public final List<ChunkPos> tickets = new CopyOnWriteArrayList<>();

    public <T> void m_8387_(TicketType<T> type, ChunkPos pos, int distance, T value) { tickets.add(pos); }
}
