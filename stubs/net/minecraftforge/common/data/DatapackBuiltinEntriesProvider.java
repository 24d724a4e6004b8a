// Stand-in for Minecraft/Forge: writes the entries a RegistrySetBuilder makes as data-pack JSON files.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import com.google.gson.*;
import com.mojang.datafixers.util.Pair;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;

/**
 * Here run writes each mod entry straight to disk from a hand-built JSON mapping, while Forge's
 * provider encodes entries with the registry codecs and saves them through the cached output.
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public List<Path> run() throws IOException {
        // The lookup is only awaited, not used; Forge builds the entries against it.
        registries.join();
        List<Path> written = new ArrayList<>();
        for (Map.Entry<ResourceKey<?>, Object> e : builder.bootstrap().entrySet()) {
            ResourceLocation id = e.getKey().m_135782_();
            if (!modIds.contains(id.getNamespace())) continue;
            Path file = output.getOutputFolder().resolve("data/" + id.getNamespace() + "/" + e.getKey().registry().getPath() + "/" + id.getPath() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(json(e.getValue())));
            written.add(file);
        }
        return written;
    }

    private static JsonElement json(Object v) {
        if (v instanceof DimensionType t) {
            DimensionType.MonsterSettings m = t.monsterSettings();
            return obj("ambient_light", t.ambientLight(), "bed_works", t.bedWorks(), "coordinate_scale", t.coordinateScale(),
                    "effects", t.effectsLocation(), "fixed_time", t.fixedTime(), "has_ceiling", t.hasCeiling(), "has_raids", m.hasRaids(),
                    "has_skylight", t.hasSkyLight(), "height", t.height(), "infiniburn", t.infiniburn(), "logical_height", t.logicalHeight(),
                    "min_y", t.minY(), "monster_spawn_block_light_limit", m.monsterSpawnBlockLightLimit(),
                    "monster_spawn_light_level", m.monsterSpawnLightTest(), "natural", t.natural(), "piglin_safe", m.piglinSafe(),
                    "respawn_anchor_works", t.respawnAnchorWorks(), "ultrawarm", t.ultraWarm());
        }
        if (v instanceof LevelStem s) return obj("type", s.type(), "generator", s.generator());
        if (v instanceof NoiseBasedChunkGenerator g) {
            return obj("type", "minecraft:noise", "biome_source", g.getBiomeSource(), "settings", g.generatorSettings());
        }
        if (v instanceof MultiNoiseBiomeSource m) {
            JsonArray biomes = new JsonArray();
            for (Pair<Climate.ParameterPoint, ?> p : m.parameters().values()) {
                Climate.ParameterPoint c = p.getFirst();
                biomes.add(obj("biome", p.getSecond(), "parameters", obj("continentalness", c.continentalness(), "depth", c.depth(),
                        "erosion", c.erosion(), "humidity", c.humidity(), "offset", c.offset(), "temperature", c.temperature(), "weirdness", c.weirdness())));
            }
            return obj("type", "minecraft:multi_noise", "biomes", biomes);
        }
        if (v instanceof Holder.Reference<?> h) return json(h.key().m_135782_());
        if (v instanceof TagKey<?> t) return json("#" + t.location());
        // Only constant int providers encode here; any other provider reaches the final throw,
        // though the game's codec writes them.
        if (v instanceof ConstantInt c) return json(c.getValue());
        if (v instanceof OptionalLong l) return l.isPresent() ? json(l.getAsLong()) : null;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof JsonElement e) return e;
        if (v instanceof String || v instanceof ResourceLocation) return new JsonPrimitive(v.toString());
        throw new IllegalArgumentException("Can't write as JSON: " + v);
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            JsonElement e = json(keysAndValues[i + 1]);
            if (e != null) o.add((String) keysAndValues[i], e);
        }
        return o;
    }
}
