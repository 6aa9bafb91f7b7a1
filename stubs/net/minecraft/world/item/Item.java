// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    public final Set<TagKey<Item>> tags = new HashSet<>();

    public Item(Properties properties) {}

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.m_135827_() + "." + id.path();
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

    public static class Properties {
        /**
         * Ignores the rarity, which Minecraft stores on the properties.
         */
        public Properties m_41497_(Rarity rarity) {
            return this;
        }
    }
}
