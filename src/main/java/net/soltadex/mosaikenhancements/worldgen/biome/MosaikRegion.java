/*
 * A class in the biome package that declares no fields or methods.
 */
package net.soltadex.mosaikenhancements.worldgen.biome;

public class MosaikRegion {
}
