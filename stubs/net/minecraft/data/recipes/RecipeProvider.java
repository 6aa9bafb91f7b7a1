// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;

public abstract class RecipeProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    /** Met once the player holds the item; advancements are not written here. */
    protected static CriterionTriggerInstance m_125977_(Item item) {
        // Gives an empty criterion, where Minecraft builds an inventory-changed trigger for the
        // item.
        return new CriterionTriggerInstance() {};
    }

    public void run() throws IOException {
        List<FinishedRecipe> recipes = new ArrayList<>();
        m_245200_(recipes::add);
        for (FinishedRecipe recipe : recipes) {
            Path file = output.getOutputFolder().resolve("data/" + recipe.id().m_135827_() + "/recipes/" + recipe.id().path() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(recipe.json()) + "\n");
        }
    }
}
