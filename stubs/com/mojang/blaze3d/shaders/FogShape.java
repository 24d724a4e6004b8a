// Stand-in for Minecraft/Forge: the shape of the fog around the camera.
package com.mojang.blaze3d.shaders;

public enum FogShape {
    SPHERE, CYLINDER
}
