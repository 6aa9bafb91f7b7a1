// Stand-in for Minecraft's DataGenerator: runs each added provider into one output folder.
package net.minecraft.data;

import java.io.IOException;
import java.util.List;

import net.minecraft.data.recipes.RecipeProvider;

public record DataGenerator(PackOutput getPackOutput, List<RecipeProvider> providers) {
    public <T extends RecipeProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    public void run() throws IOException {
        for (RecipeProvider provider : providers) {
            provider.run();
        }
    }
}
