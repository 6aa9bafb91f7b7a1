// Stand-in for Minecraft's ShapedRecipeBuilder: refuses what the real one refuses.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder {
    private final JsonObject json = new JsonObject();
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();
    private final Item result;
    private boolean unlocked;

    private ShapedRecipeBuilder(RecipeCategory category, Item result) {
        this.result = result;
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.name().toLowerCase());
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, Item result) {
        return new ShapedRecipeBuilder(category, result);
    }

    /**
     * Takes rows of any width, where Minecraft throws when a row's width differs from the first
     * row's.
     */
    public ShapedRecipeBuilder m_126130_(String row) {
        pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, Item item) {
        key.add(symbol.toString(), itemJson(item));
        return this;
    }

    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        unlocked = true;
        return this;
    }

    /**
     * Checks only for undefined symbols and a missing unlock; Minecraft also refuses an empty
     * pattern, keys the pattern never uses and a single-cell pattern.
     */
    public void m_176498_(Consumer<FinishedRecipe> writer) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(result);
        for (JsonElement row : pattern) {
            for (char symbol : row.getAsString().toCharArray()) {
                if (symbol != ' ' && !key.has("" + symbol)) {
                    throw new IllegalStateException("Pattern references symbol '" + symbol + "' but it's not defined in the key");
                }
            }
        }
        if (!unlocked) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        json.add("pattern", pattern);
        json.add("key", key);
        json.add("result", itemJson(result));
        writer.accept(new FinishedRecipe(id, json));
    }

    private static JsonObject itemJson(Item item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
        return json;
    }
}
