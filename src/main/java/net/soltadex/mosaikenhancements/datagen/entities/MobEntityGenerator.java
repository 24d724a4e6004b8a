/*
 * Declares the white_enderman entity type through a deferred register and supplies its renderer,
 * spawn rule and attributes. register must attach ENTITY_TYPES to the mod bus before the registry
 * events fire, because every other method calls WHITE_ENDERMAN.get(), which resolves only after
 * registration. The spawn and attribute handlers subscribe on the mod bus, and registerRenderers
 * is reached through the client-only EntityRenderer subscriber.
 */
package net.soltadex.mosaikenhancements.datagen.entities;

import net.soltadex.mosaikenhancements.render.world.entity.WhiteEndermanRenderer;
import net.soltadex.mosaikenhancements.world.entities.custom.WhiteEnderman;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "mosaik_enhancements", bus = Mod.EventBusSubscriber.Bus.MOD)
public class MobEntityGenerator {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mosaik_enhancements");

    /**
     * The supplier runs only when entity types are being registered. Calling WHITE_ENDERMAN.get()
     * before that fails.
     */
    public static final RegistryObject<EntityType<WhiteEnderman>> WHITE_ENDERMAN = ENTITY_TYPES.register("white_enderman",
            () -> EntityType.Builder.<WhiteEnderman>m_20704_(WhiteEnderman::new, MobCategory.MONSTER).m_20699_(0.6F, 2.9F)
                    .m_20712_("white_enderman"));

    public static void register(IEventBus iEventBus) {
        ENTITY_TYPES.register(iEventBus);
    }


    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event){
        event.registerEntityRenderer(WHITE_ENDERMAN.get(), WhiteEndermanRenderer::new);
    }

    /**
     * Operation.OR combines this check with any other checks registered for the type, so a spawn
     * is allowed if either one passes. Placement uses ON_GROUND and the motion-blocking heightmap
     * that skips leaves.
     */
    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        event.register(MobEntityGenerator.WHITE_ENDERMAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Mob::m_217057_, SpawnPlacementRegisterEvent.Operation.OR);
    }

    /**
     * Starts from WhiteEnderman's base attribute builder and sets four values (40, 0.3, 7, 128)
     * before building the map for this type.
     */
    @SubscribeEvent
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(MobEntityGenerator.WHITE_ENDERMAN.get(), WhiteEnderman.m_21552_()
                .m_22268_(Attributes.f_22276_, 40)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 7)
                .m_22268_(Attributes.f_22277_, 128).m_22265_());
    }
}
