// Stand-in for Minecraft/Forge: a level of the server.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.scores.Scoreboard;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource = new ServerChunkCache();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, ResourceKey<DimensionType> type, int minY, int height) {
        super(dimension, false);
        this.server = server;
        this.dimensionType = type;
        this.minBuildHeight = minY;
        this.height = height;
    }

    public MinecraftServer m_7654_() { return server; }

    public ServerChunkCache m_7726_() { return chunkSource; }

    public ServerLevel m_6018_() { return this; }

    public void m_8615_(long time) { dayTime = time; }

    @Override
    public Scoreboard m_6188_() { return server.getScoreboard(); }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        recorded.add(particle);
        return 0;
    }
}
