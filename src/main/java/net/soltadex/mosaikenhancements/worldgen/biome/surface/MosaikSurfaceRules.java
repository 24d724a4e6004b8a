/*
 * A class in the surface-rules package that declares no fields or methods.
 */
package net.soltadex.mosaikenhancements.worldgen.biome.surface;

public class MosaikSurfaceRules {
}
