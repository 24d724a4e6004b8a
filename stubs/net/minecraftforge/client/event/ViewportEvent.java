// Stand-in for Minecraft/Forge: events about the camera's view (fog distance, fog colour).
package net.minecraftforge.client.event;

import com.mojang.blaze3d.shaders.FogShape;
import net.minecraft.client.Camera;
import net.minecraftforge.eventbus.api.Event;

public abstract class ViewportEvent extends Event {
    private final Camera camera;

    protected ViewportEvent(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() { return camera; }

    public static class RenderFog extends ViewportEvent {
        private float farPlaneDistance;
        private FogShape fogShape;

        public RenderFog(Camera camera, float nearPlaneDistance, float farPlaneDistance, FogShape fogShape) {
            super(camera);
            this.farPlaneDistance = farPlaneDistance;
            this.fogShape = fogShape;
        }

        /**
         * The near distance is dropped here, unlike Forge, which stores it for the fog.
         */
        public void setNearPlaneDistance(float distance) { }

        public float getFarPlaneDistance() { return farPlaneDistance; }

        public void setFarPlaneDistance(float distance) { farPlaneDistance = distance; }

        public FogShape getFogShape() { return fogShape; }

        public void setFogShape(FogShape shape) { fogShape = shape; }
    }

    public static class ComputeFogColor extends ViewportEvent {
        private float red;
        private float green;
        private float blue;

        public ComputeFogColor(Camera camera, float red, float green, float blue) {
            super(camera);
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public float getRed() { return red; }

        public void setRed(float red) { this.red = red; }

        public float getGreen() { return green; }

        public void setGreen(float green) { this.green = green; }

        public float getBlue() { return blue; }

        public void setBlue(float blue) { this.blue = blue; }
    }
}
