// Stand-in for Minecraft/Forge: the data generation start; writes the mod's generated data into --output DIR.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.ModLoader;

public class Main {
    public static void main(String[] args) throws IOException {
        List<String> list = List.of(args);
        int i = list.indexOf("--output");
        if (i >= 0 ? i + 1 >= args.length : args.length != 1) {
            System.err.println("Usage: net.minecraft.data.Main --output DIR");
            System.exit(2);
        }
        ModLoader.construct(Dist.DEDICATED_SERVER);
        DataGenerator generator = new DataGenerator(Path.of(args[i + 1]));
        // An empty lookup is passed where the real data run gives the built registries.
        HolderLookup.Provider lookup = new HolderLookup.Provider() { };
        ModLoader.modBus().post(new GatherDataEvent(generator, CompletableFuture.completedFuture(lookup)));
        for (Path file : generator.run()) System.out.println("Wrote " + file);
    }
}
