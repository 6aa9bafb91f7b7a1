/*
 * Generates, as data, the shaped crafting recipe for the pouch upgrade kit.
 */
package io.github.Ixvilix.securepouch.data;

import io.github.Ixvilix.securepouch.core.ModItems;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {

    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pRecipeOutput) {
        // The three rows form a ring on a 3x3 grid: D sits at the four corners, L on the four
        // edges, and N alone in the centre. One craft therefore takes four of each outer
        // ingredient plus one N and yields one kit, and the recipe unlocks once the player has the
        // D ingredient.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.POUCH_UPGRADE_KIT.get())
                .m_126130_("DLD")
                .m_126130_("LNL")
                .m_126130_("DLD")
                .m_126127_('D', Items.f_42415_) // Diamond
                .m_126127_('L', Items.f_42454_)
                .m_126127_('N', Items.f_42418_)
                .m_126132_("has_diamond", m_125977_(Items.f_42415_))
                .m_176498_(pRecipeOutput);
    }
}
