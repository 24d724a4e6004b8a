// Stand-in for Minecraft/Forge: the advancements read from data/*/advancements/*.json.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    ServerAdvancementManager() {
        for (Map.Entry<ResourceLocation, Path> file : ModLoader.files("data", "advancements").entrySet()) {
            try {
                // Keeps only the criteria names, and a file lacking them throws, whereas Minecraft
                // logs the bad file and loads the rest.
                var criteria = JsonParser.parseString(Files.readString(file.getValue())).getAsJsonObject().getAsJsonObject("criteria").keySet();
                advancements.put(file.getKey(), new Advancement(file.getKey(), criteria));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
}
