/*
 * Mod entry point: Forge runs the constructor once while loading the mod. It attaches the deferred
 * registers for items, blocks, effects, potions, entities, points of interest, creative tabs and
 * particles to the mod event bus. It then adds listeners for common setup and data generation,
 * and, on the client only, for dimension effects and particle providers. Two game-bus listeners
 * follow, for right-clicks on blocks and for level loads. SetupMosaikEnhancements loads the config
 * before asking the shared BlocksManager to find the mod blocks.
 */
package net.soltadex.mosaikenhancements;

import net.soltadex.mosaikenhancements.datagen.BlockGenerator;
import net.soltadex.mosaikenhancements.datagen.BrewingRecipeGenerator;
import net.soltadex.mosaikenhancements.datagen.ItemGenerator;
import net.soltadex.mosaikenhancements.datagen.MobEffectGenerator;
import net.soltadex.mosaikenhancements.datagen.PotionGenerator;
import net.soltadex.mosaikenhancements.datagen.WorldGenerationProvider;
import net.soltadex.mosaikenhancements.datagen.dimensions.DimensionEffectGenerator;
import net.soltadex.mosaikenhancements.datagen.entities.MobEntityGenerator;
import net.soltadex.mosaikenhancements.datagen.poi.PointsOfInterestGenerator;
import net.soltadex.mosaikenhancements.server.ServerTasks;
import net.soltadex.mosaikenhancements.userinterface.MosaikCreativeModTabs;
import net.soltadex.mosaikenhancements.world.blocks.BlocksManager;
import net.soltadex.mosaikenhancements.world.config.HerobrineConfiguration;
import net.soltadex.mosaikenhancements.world.items.ItemsManager;
import net.soltadex.mosaikenhancements.world.particles.MosaikParticles;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This id must match the namespace that the deferred registers and resources use, such as
 * "mosaik_enhancements" in BlockGenerator.
 */
@Mod("mosaik_enhancements")
public class MosaikEnhancements
{
    public static final Logger LOGGER = LoggerFactory.getLogger("mosaik_enhancements");

    public static ServerTasks ServerTasks = new ServerTasks();
    public static BlocksManager BlocksManager = new BlocksManager();

    public MosaikEnhancements()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registers have to be attached here, during construction, because Forge fires its
        // registry events afterwards. Touching BlockGenerator on the next line also adds its block
        // items to ItemGenerator.ITEMS before those events.
        ItemGenerator.register(modEventBus);
        BlockGenerator.register(modEventBus);
        MobEffectGenerator.register(modEventBus);
        PotionGenerator.POTIONS.register(modEventBus);
        MobEntityGenerator.register(modEventBus);
        PointsOfInterestGenerator.POI_TYPES.register(modEventBus);
        MosaikCreativeModTabs.register(modEventBus);
        MosaikParticles.PARTICLES.register(modEventBus);

        // Common setup runs after the registries are filled, so the potions registered above exist
        // when the brewing recipes are added.
        modEventBus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, BrewingRecipeGenerator::register);
        modEventBus.addListener(EventPriority.NORMAL, false, GatherDataEvent.class, this::gatherData);
        // These events exist only on the physical client, so a dedicated server never loads the
        // client classes they name.
        if (FMLEnvironment.dist == Dist.CLIENT)
        {
            modEventBus.addListener(EventPriority.NORMAL, false, RegisterDimensionSpecialEffectsEvent.class, DimensionEffectGenerator::registerDimensionEffects);
            modEventBus.addListener(EventPriority.NORMAL, false, RegisterParticleProvidersEvent.class, MosaikParticles::register);
        }

        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, PlayerInteractEvent.RightClickBlock.class, this::onRightClickBlock);
        // One HerobrineConfiguration object is made here, and its apply runs on every level load.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LevelEvent.Load.class, new HerobrineConfiguration()::apply);
    }

    public static void SetupMosaikEnhancements()
    {
        Config.LoadConfiguration(null);
        BlocksManager.FindModBlocks();
    }

    private void onRightClickBlock(PlayerInteractEvent.RightClickBlock event)
    {
        // Cancelling the event once a bottle has been made stops the normal right-click handling
        // from also running.
        if (ItemsManager.TryCreateEnchantedBottle(event))
            event.setCanceled(true);
    }

    private void gatherData(GatherDataEvent event)
    {
        // The provider is added only when server data is requested in a data-generation run.
        event.getGenerator().addProvider(event.includeServer(), new WorldGenerationProvider(event.getGenerator().getPackOutput(), event.getLookupProvider()));
    }
}
