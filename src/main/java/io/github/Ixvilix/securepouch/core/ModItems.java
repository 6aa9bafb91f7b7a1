package io.github.Ixvilix.securepouch.core;

import io.github.Ixvilix.securepouch.config.ModConfigs;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every entry uses the securepouch namespace, which matches the modid used by the event
     * subscribers.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "securepouch");

    /**
     * Anonymous Item subclass with a custom tooltip. It adds the usage line first, then the effect
     * line, then the superclass lines. slotsPerUpgrade is read each time the tooltip is built, so
     * the effect line shows the config value current at display time.
     */
    public static final RegistryObject<Item> POUCH_UPGRADE_KIT = ITEMS.register("pouch_upgrade_kit",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)) {

                // Builds the dynamic tooltip.
                @Override
                public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pTooltipFlag) {

                    // 1. Add the "How to Use" line first. This is always visible.
                    pTooltipComponents.add(Component.m_237115_("tooltip.securepouch.pouch_upgrade_kit.usage").m_130940_(ChatFormatting.GRAY));

                    // 2. Read the "slotsPerUpgrade" value directly from the config.
                    Integer slotsPerUpgrade = ModConfigs.SERVER.slotsPerUpgrade.get();

                    // 3. If the config value is available...
                    if (slotsPerUpgrade != null) {
                        // ...add the "Effect" line to the tooltip,
                        // inserting the slotsPerUpgrade value into the translation.
                        pTooltipComponents.add(
                                Component.m_237110_("tooltip.securepouch.pouch_upgrade_kit.effect", slotsPerUpgrade)
                                        .m_130940_(ChatFormatting.BLUE)
                        );
                    }

                    // 4. Let the superclass add its remaining tooltip lines.
                    super.m_7373_(pStack, pLevel, pTooltipComponents, pTooltipFlag);
                }
            });


    /**
     * Must be given the mod event bus during setup. Otherwise the upgrade kit is never registered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
