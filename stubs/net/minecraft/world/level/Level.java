// Stand-in for Minecraft/Forge: a level: blocks by chunk, entities, day time; sounds and events are recorded.
package net.minecraft.world.level;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.*;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.ChunkEvent;

/**
 * Unlike the game, getServer gives null; setBlock ignores its flags, always returns true and tells
 * all six neighbours whenever the state object changes; destroyBlock drops nothing whatever drop
 * says; the heightmap type is ignored and the top is the block above the highest non-air block; a
 * negative range in getNearestPlayer finds nobody, where the game treats it as unlimited; game
 * events reach no listener; sounds, level events and explosions are only added to the recorded
 * list.
 */
public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
    public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));
    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    protected ResourceKey<DimensionType> dimensionType;
    protected int minBuildHeight;
    protected int height = 256;
    protected final Map<Long, LevelChunk> chunks = new ConcurrentHashMap<>();
    protected final Map<Long, LevelChunk> unloadedChunks = new ConcurrentHashMap<>();
    protected final List<Entity> entities = new CopyOnWriteArrayList<>();
    public final List<Object> recorded = new CopyOnWriteArrayList<>();
    private final Scoreboard scoreboard = new Scoreboard();
    protected long dayTime;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }

    public ResourceKey<DimensionType> m_220362_() { return dimensionType; }

    public boolean m_5776_() { return f_46443_; }

    public net.minecraft.server.MinecraftServer m_7654_() { return null; }

    public LevelChunk m_6325_(int x, int z) {
        ChunkPos pos = new ChunkPos(x, z);
        LevelChunk chunk = chunks.get(pos.toLong());
        if (chunk != null) return chunk;
        synchronized (chunks) {
            chunk = chunks.get(pos.toLong());
            if (chunk != null) return chunk;
            LevelChunk saved = unloadedChunks.remove(pos.toLong());
            chunk = saved != null ? saved : new LevelChunk(this, pos);
            chunks.put(pos.toLong(), chunk);
        }
        if (!f_46443_) MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
        return chunk;
    }

    public void unloadChunk(ChunkPos pos) {
        LevelChunk chunk = chunks.remove(pos.toLong());
        if (chunk != null) unloadedChunks.put(pos.toLong(), chunk);
    }

    private LevelChunk chunkAt(BlockPos pos) { return m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4); }

    public BlockState m_8055_(BlockPos pos) { return chunkAt(pos).m_8055_(pos); }

    public BlockEntity m_7702_(BlockPos pos) { return chunkAt(pos).m_7702_(pos); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = chunkAt(pos).m_6978_(pos, state, false);
        if (old != state) {
            for (Direction d : Direction.values()) {
                BlockPos neighbour = pos.m_121945_(d);
                BlockState n = m_8055_(neighbour);
                n.m_60734_().m_6861_(n, this, neighbour, state.m_60734_(), pos, false);
            }
        }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }

    public boolean m_46961_(BlockPos pos, boolean drop) {
        if (m_8055_(pos).m_60795_()) return false;
        m_46796_(2001, pos, 0);
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_276867_(BlockPos pos) {
        for (Direction d : Direction.values()) if (m_8055_(pos.m_121945_(d)).m_60713_(Blocks.f_50330_)) return true;
        return false;
    }

    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        for (int y = m_151558_() - 1; y >= m_141937_(); y--) {
            BlockPos p = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
            if (!m_8055_(p).m_60795_()) return p.m_7494_();
        }
        return new BlockPos(pos.m_123341_(), m_141937_(), pos.m_123343_());
    }

    public int m_141937_() { return minBuildHeight; }

    public int m_151558_() { return minBuildHeight + height; }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && box.contains(e.m_20182_())) found.add(type.cast(e));
        return found;
    }

    public Player m_45930_(Entity from, double distance) {
        Player nearest = null;
        for (Player p : m_45976_(Player.class, new AABB(from.m_20183_()).m_82400_(distance)))
            if (!p.m_5833_() && p.m_20270_(from) <= distance && (nearest == null || p.m_20270_(from) < nearest.m_20270_(from))) nearest = p;
        return nearest;
    }

    public void tick() {
        for (Entity e : entities) e.tick();
    }

    public long m_46468_() { return dayTime; }

    public Scoreboard m_6188_() { return scoreboard; }

    public ProfilerFiller m_46473_() { return new ProfilerFiller() { }; }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { recorded.add(sound); }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { recorded.add(sound); }

    public void m_247517_(Player except, BlockPos pos, SoundEvent sound, SoundSource source) { recorded.add(sound); }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) { }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { }

    public void m_46796_(int type, BlockPos pos, int data) { recorded.add("levelEvent " + type); }

    public void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) { }

    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(new Vec3(x, y, z), radius);
        recorded.add(explosion);
        return explosion;
    }

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}
