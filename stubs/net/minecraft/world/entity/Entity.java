// Stand-in for Minecraft/Forge: an entity with a position, motion and rotation in a level.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.*;
import net.minecraft.world.scores.Team;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;

public abstract class Entity {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final EntityType<?> type;
    private Level level;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private final int id = IDS.incrementAndGet();
    private boolean removed;
    private boolean glowing;
    private boolean invisible;
    private int portalCooldown;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() { return level; }

    public EntityType<?> m_6095_() { return type; }

    public int m_19879_() { return id; }

    public void tick() {
        f_19854_ = m_20185_();
        f_19855_ = m_20186_();
        f_19856_ = m_20189_();
        if (portalCooldown > 0) portalCooldown--;
        BlockPos pos = m_20183_();
        BlockState state = level.m_8055_(pos);
        state.m_60734_().m_7892_(state, level, pos, this);
    }

    protected void fall(double gravity) {
        deltaMovement = deltaMovement.m_82520_(0, -gravity, 0);
        Vec3 next = position.m_82549_(deltaMovement);
        BlockPos below = BlockPos.containing(next.f_82479_, next.f_82480_, next.f_82481_);
        if (level.m_8055_(below).m_280555_()) {
            next = new Vec3(next.f_82479_, below.m_123342_() + 1, next.f_82481_);
            deltaMovement = Vec3.f_82478_;
        }
        position = next;
    }

    public final Vec3 m_20182_() { return position; }

    public BlockPos m_20183_() { return BlockPos.containing(position.f_82479_, position.f_82480_, position.f_82481_); }

    public final double m_20185_() { return position.f_82479_; }

    public final double m_20186_() { return position.f_82480_; }

    public final double m_20189_() { return position.f_82481_; }

    public double m_20188_() { return position.f_82480_ + getEyeHeight(); }

    public float getEyeHeight() { return type.height * 0.85F; }

    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }

    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    public void m_20219_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { deltaMovement = motion; }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public Vec3 m_20154_() {
        double f = xRot * Math.PI / 180, g = -yRot * Math.PI / 180;
        return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    /**
     * Unlike Minecraft's ray clip, this walks the look vector in 0.05-block steps and ignores
     * partialTicks and hitFluids. A miss gives a bare HitResult here, where Minecraft gives a
     * missed block hit.
     */
    public HitResult m_19907_(double distance, float partialTicks, boolean hitFluids) {
        Vec3 eye = new Vec3(m_20185_(), m_20188_(), m_20189_());
        Vec3 look = m_20154_();
        for (double d = 0; d <= distance; d += 0.05) {
            Vec3 at = eye.m_82549_(look.m_82490_(d));
            BlockPos pos = BlockPos.containing(at.f_82479_, at.f_82480_, at.f_82481_);
            if (!level.m_8055_(pos).m_60795_()) return new BlockHitResult(pos);
        }
        return new HitResult();
    }

    public float m_20270_(Entity other) { return (float) position.m_82546_(other.position).length(); }

    public boolean m_20069_() { return level.m_8055_(m_20183_()).m_60819_().m_205070_(FluidTags.f_13131_); }

    /**
     * This stub checks only for water, while Minecraft also counts rain and bubble columns.
     */
    public boolean m_20071_() { return m_20069_(); }

    /**
     * This is fixed to false here; Minecraft reports whether the entity rides a vehicle.
     */
    public boolean m_20159_() { return false; }

    /**
     * This is fixed to false here; Minecraft reads the entity's silent flag.
     */
    public boolean m_20067_() { return false; }

    public void m_146915_(boolean glowing) { this.glowing = glowing; }

    public boolean hasGlowingTag() { return glowing; }

    public void m_6842_(boolean invisible) { this.invisible = invisible; }

    public boolean m_20145_() { return invisible; }

    public void m_20091_() { portalCooldown = 300; }

    public boolean m_20092_() { return portalCooldown > 0; }

    public int m_6078_() { return 0; }

    /**
     * Minecraft's base entity returns false here; this stub returns true until the entity is
     * removed.
     */
    public boolean m_6072_() { return !removed; }

    public boolean m_6084_() { return !removed; }

    public boolean isRemoved() { return removed; }

    public final void m_146870_() {
        removed = true;
        level.removeEntity(this);
    }

    public void m_6074_() { m_146870_(); }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public DamageSources m_269291_() { return DamageSources.INSTANCE; }

    public MinecraftServer m_20194_() { return level instanceof ServerLevel s ? s.m_7654_() : null; }

    public void m_213846_(Component message) { }

    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch); }

    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    /**
     * Minecraft returns the entity's UUID as a string; this stub uses its numeric id.
     */
    public String m_6302_() { return String.valueOf(id); }

    public Team m_5647_() { return level.m_6188_().getPlayersTeam(m_6302_()); }

    public Component m_7755_() { return Component.m_237115_(type.getDescriptionId()); }

    public CommandSourceStack m_20203_() { return new CommandSourceStack(this, m_20194_(), 0); }

    public Entity m_5489_(ServerLevel destination) { return changeDimension(destination, new ITeleporter() { }); }

    public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
        if (MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, destination.m_46472_()))) return null;
        PortalInfo info = teleporter.getPortalInfo(this, destination, dest -> new PortalInfo(position, deltaMovement, yRot, xRot));
        if (info == null) return null;
        level.removeEntity(this);
        level = destination;
        m_7678_(info.f_77676_.f_82479_, info.f_77676_.f_82480_, info.f_77676_.f_82481_, info.f_77678_, info.f_77679_);
        deltaMovement = info.f_77677_;
        destination.m_7967_(this);
        return this;
    }
}
