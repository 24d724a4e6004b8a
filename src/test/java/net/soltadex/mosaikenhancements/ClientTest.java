/*
 * Tests the client-side fog and rendering hooks. The mod is constructed and set up for
 * Dist.CLIENT, then a server on a temporary world joins one viewer and moves them into the tear
 * dimension. Each fog event is built around a camera placed at a player and posted on the Forge
 * event bus, and the tests read back what the handlers changed. The tests cover fog distance,
 * shape and colour with and without effects, the tear dimension's special effects, the white
 * enderman renderer, and the oculus shader toggle. The server and player are static and shared by
 * all tests.
 */
package net.soltadex.mosaikenhancements;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;

import net.soltadex.mosaikenhancements.client.shaders.ShaderHandler;
import net.soltadex.mosaikenhancements.datagen.MobEffectGenerator;
import net.soltadex.mosaikenhancements.datagen.dimensions.TearDimensionSpecialEffect;
import net.soltadex.mosaikenhancements.datagen.entities.MobEntityGenerator;
import net.soltadex.mosaikenhancements.render.world.entity.WhiteEndermanRenderer;
import net.soltadex.mosaikenhancements.worldgen.dimension.MosaikDimensions;
import net.minecraft.client.Camera;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The mod loaded by the stand-in host as a client, the render events posted as the game posts them
class ClientTest {
    /**
     * Tests that add an effect to player remove it at the end, so other tests see the bare tear
     * dimension fog.
     */
    static MinecraftServer server;
    static ServerPlayer player;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.construct(Dist.CLIENT);
        ModLoader.setup();
        server = new MinecraftServer(Files.createTempDirectory("world"));
        player = server.join("Viewer", false);
        player.changeDimension(server.m_129880_(MosaikDimensions.TEAR_DIM_LEVEL_KEY), new ITeleporter() { });
    }

    /**
     * Builds the event around a fresh camera set at the viewer, posts it, and returns the same
     * object so the caller reads what the handlers left in it.
     */
    private static <T extends ViewportEvent> T post(ServerPlayer viewer, java.util.function.Function<Camera, T> event) {
        Camera camera = new Camera();
        camera.m_90575_(viewer.m_9236_(), viewer, false, false, 0);
        T posted = event.apply(camera);
        MinecraftForge.EVENT_BUS.post(posted);
        return posted;
    }

    private static ViewportEvent.RenderFog fog(ServerPlayer viewer) {
        // The event starts with near 0, far 100 and a sphere shape, so an event no handler touches
        // still reports far 100.
        return post(viewer, camera -> new ViewportEvent.RenderFog(camera, 0, 100, FogShape.SPHERE));
    }

    private static ViewportEvent.ComputeFogColor colour() {
        // Always uses the shared player, with a starting value of 0.5 on each channel.
        return post(player, camera -> new ViewportEvent.ComputeFogColor(camera, 0.5F, 0.5F, 0.5F));
    }

    @Test
    void tearDimensionFogIsCloseAndTakesTheEffectsFog() {
        ViewportEvent.RenderFog fog = fog(player);
        // In the tear dimension the handler cancels the event, sets the far plane to 10 and pushes
        // that value into RenderSystem. The base red is 0.
        assertTrue(fog.isCanceled());
        assertEquals(10, fog.getFarPlaneDistance());
        assertEquals(10, RenderSystem.getShaderFogEnd());
        assertEquals(0, colour().getRed());

        player.m_7292_(new MobEffectInstance(MobEffectGenerator.COPPER_ENCHANTING_EFFECT.get(), 100, 1));
        // A second player with amplifier 3 is also joined. The viewer's amplifier is 1, and the
        // expected far plane is written as 10 + 2 + 1 = 13, so the other player's effect must not
        // change the viewer's fog.
        server.join("Other", false).m_7292_(new MobEffectInstance(MobEffectGenerator.COPPER_ENCHANTING_EFFECT.get(), 100, 3));
        fog = fog(player);
        assertEquals(10 + 2 + 1, fog.getFarPlaneDistance());
        assertEquals(FogShape.CYLINDER, fog.getFogShape());
        assertEquals(FogShape.CYLINDER, RenderSystem.getShaderFogShape());
        assertEquals(0.15F, colour().getRed());
        // The colour reaches RenderSystem as red 0.15, green 0.02, blue 0.02 and alpha 1.
        assertArrayEquals(new float[]{0.15F, 0.02F, 0.02F, 1}, RenderSystem.getShaderFogColor());
        player.m_21195_(MobEffectGenerator.COPPER_ENCHANTING_EFFECT.get());
    }

    @Test
    void debugFogAndOtherDimensionsKeepTheirFog() {
        player.m_7292_(new MobEffectInstance(MobEffectGenerator.DEBUG_FOG_EFFECT.get(), 100));
        // With the debug fog effect, far stays at the posted 100 and red at the posted 0.5.
        assertEquals(100, fog(player).getFarPlaneDistance());
        assertEquals(0.5F, colour().getRed());
        player.m_21195_(MobEffectGenerator.DEBUG_FOG_EFFECT.get());

        // This player is joined but never moved to the tear dimension, so their event is neither
        // cancelled nor shortened.
        ViewportEvent.RenderFog outside = fog(server.join("Outside", false));
        assertFalse(outside.isCanceled());
        assertEquals(100, outside.getFarPlaneDistance());
    }

    @Test
    void dimensionEffectsAndRendererAreRegistered() {
        DimensionSpecialEffects effects = DimensionSpecialEffects.forId(new ResourceLocation("mosaik_enhancements", "tear_dim"));
        // The cast throws ClassCastException if the effects registered for tear_dim are another
        // type.
        assertEquals(DimensionSpecialEffects.SkyType.END, ((TearDimensionSpecialEffect) effects).skyType());
        EntityRendererProvider<?> provider = EntityRenderers.get(MobEntityGenerator.WHITE_ENDERMAN.get());
        WhiteEndermanRenderer renderer = (WhiteEndermanRenderer) provider.create(new EntityRendererProvider.Context());
        // The location returned by m_5478_(null) must resolve to a classpath resource under
        // /assets/namespace/path, so the texture has to ship with the mod.
        assertNotNull(ClientTest.class.getResource("/assets/" + renderer.m_5478_(null).getNamespace() + "/" + renderer.m_5478_(null).getPath()));
    }

    @Test
    void shaderSwitchTurnsOculusShadersOffAndBack() throws Exception {
        Path file = Path.of("config", "oculus.properties");
        // Called before the file exists: DisableShader must not create it.
        ShaderHandler.DisableShader();
        assertFalse(Files.exists(file));
        Files.createDirectories(file.getParent());
        Files.write(file, List.of("enableShaders=true", "maxShadowRenderDistance=32"));
        ShaderHandler.DisableShader();
        // Only the enableShaders line changes, and the other line keeps its place.
        assertEquals(List.of("enableShaders=false", "maxShadowRenderDistance=32"), Files.readAllLines(file));
        ShaderHandler.ResetShader();
        assertEquals(List.of("enableShaders=true", "maxShadowRenderDistance=32"), Files.readAllLines(file));
        // Deleted so later runs start again with no file.
        Files.delete(file);
    }
}
