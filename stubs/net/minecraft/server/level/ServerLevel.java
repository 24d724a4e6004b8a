// Stand-in for Minecraft/Forge: a level of the server; a natural spawn posts MobSpawnEvent.FinalizeSpawn first.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.*;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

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

    public boolean spawnNaturally(Mob mob) {
        return !MinecraftForge.EVENT_BUS.post(new MobSpawnEvent.FinalizeSpawn(mob, this)) && m_7967_(mob);
    }

    /**
     * Unlike Minecraft, which sends the particle to nearby players and returns how many players it
     * was sent to, this stub only records the particle and always returns 0.
     */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        recorded.add(particle);
        return 0;
    }
}
