// Stand-in for Minecraft/Forge: loads the mod as Forge does, then fires registration and the setup events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static final IEventBus MOD_BUS = IEventBus.create();
    private static final String[] REGISTRIES = { "block", "item", "mob_effect", "potion", "entity_type", "particle_type", "point_of_interest_type", "creative_mode_tab" };

    private static final String[] VANILLA = { "level.block.Blocks", "item.Items", "item.alchemy.Potions", "item.CreativeModeTabs", "effect.MobEffects", "entity.EntityType" };

    public static IEventBus modBus() { return MOD_BUS; }

    public static void construct(Dist dist) {
        FMLEnvironment.dist = dist;
        try {
            for (String vanilla : VANILLA) Class.forName("net.minecraft.world." + vanilla);
            Path root = Paths.get(ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                    if (!name.startsWith("net.minecraft") && !name.startsWith("com.mojang")) classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
                }
            }
            for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && List.of(sub.value()).contains(dist))
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
            }
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
        // Fires RegisterEvent for these eight registries only; Forge fires it once for every
        // registry.
        for (String registry : REGISTRIES) MOD_BUS.post(new RegisterEvent(ResourceKey.createRegistryKey(new ResourceLocation(registry))));
        MOD_BUS.post(new EntityAttributeCreationEvent());
        MOD_BUS.post(new SpawnPlacementRegisterEvent());
    }

    public static void setup() {
        FMLCommonSetupEvent common = new FMLCommonSetupEvent();
        MOD_BUS.post(common);
        common.work.forEach(Runnable::run);
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
            MOD_BUS.post(new RegisterDimensionSpecialEffectsEvent());
            MOD_BUS.post(new RegisterParticleProvidersEvent());
        } else {
            MOD_BUS.post(new FMLDedicatedServerSetupEvent());
        }
        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.get(Registries.f_279569_);
        for (CreativeModeTab tab : tabs.getValues()) {
            // Builds each tab once during setup; the game fills tab contents on demand when the
            // creative screen needs them.
            tab.buildContents();
            MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.m_135785_(Registries.f_279569_, tabs.getKey(tab))));
        }
    }

    // Each <root>/<namespace>/<kind>/<name>.json in the classpath folders, by namespace:name
    public static Map<ResourceLocation, Path> files(String root, String kind) {
        Map<ResourceLocation, Path> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources(root))) {
                try (Stream<Path> files = Files.walk(Paths.get(url.toURI()), 3)) {
                    files.filter(f -> f.getParent().getFileName().toString().equals(kind) && f.toString().endsWith(".json")).forEach(f -> found.put(
                            new ResourceLocation(f.getParent().getParent().getFileName().toString(), f.getFileName().toString().replace(".json", "")), f));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
