// Stand-in for Minecraft/Forge: the server with its levels, commands and advancements; tasks run on its next tick.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

import com.google.gson.*;
import com.mojang.authlib.GameProfile;

import net.minecraft.commands.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer implements Executor {
    private final Path worldDir;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final Commands commands = new Commands();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final Scoreboard scoreboard = new Scoreboard();
    private final Set<String> operators = new java.util.HashSet<>();
    public final List<String> log = new CopyOnWriteArrayList<>();

    public MinecraftServer(Path worldDir) {
        this.worldDir = worldDir;
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
        addLevel(Level.f_46428_, "overworld", -64, 384);
        addLevel(Level.f_46429_, "the_nether", 0, 256);
        addLevel(Level.f_46430_, "the_end", 0, 256);
        Map<ResourceLocation, Path> types = ModLoader.files("data", "dimension_type");
        // A dimension whose type file is missing gets min_y 0 and height 256 here, where Minecraft
        // would fail to load that datapack.
        ModLoader.files("data", "dimension").forEach((id, file) -> {
            ResourceLocation type = new ResourceLocation(readJson(file).get("type").getAsString());
            JsonObject typeJson = types.containsKey(type) ? readJson(types.get(type)) : new JsonObject();
            addLevel(ResourceKey.m_135785_(Registries.f_256858_, id), type.toString(),
                    typeJson.has("min_y") ? typeJson.get("min_y").getAsInt() : 0, typeJson.has("height") ? typeJson.get("height").getAsInt() : 256);
        });
        for (ServerLevel level : levels.values()) MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
    }

    private static JsonObject readJson(Path file) {
        try {
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void addLevel(ResourceKey<Level> key, String type, int minY, int height) {
        levels.put(key, new ServerLevel(this, key, ResourceKey.m_135785_(Registries.f_256787_, new ResourceLocation(type)), minY, height));
    }

    public ServerPlayer join(String name, boolean operator) {
        if (operator) operators.add(name);
        ServerPlayer player = new ServerPlayer(this, m_129783_(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        player.m_6034_(0.5, 64, 0.5);
        m_129783_().m_7967_(player);
        return player;
    }

    public int getProfilePermissions(GameProfile profile) { return operators.contains(profile.getName()) ? 4 : 0; }

    /**
     * Always queues the task for the next tick, whereas Minecraft's server runs it at once when
     * called from its own thread.
     */
    public void execute(Runnable task) { tasks.add(task); }

    public void tick() {
        for (int n = tasks.size(); n > 0; n--) tasks.poll().run();
        for (ServerLevel level : new ArrayList<>(levels.values())) level.tick();
    }

    public void log(String message) {
        log.add(message);
        System.out.println("[Server] " + message);
    }

    public Path m_129843_(LevelResource resource) { return worldDir.resolve(resource.m_78187_()); }

    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }

    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }

    public ServerAdvancementManager m_129889_() { return advancements; }

    public Commands m_129892_() { return commands; }

    public CommandSourceStack m_129893_() { return new CommandSourceStack(null, this, 4); }

    public Scoreboard getScoreboard() { return scoreboard; }
}
