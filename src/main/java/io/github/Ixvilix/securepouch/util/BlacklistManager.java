/*
 * Keeps the server config's item blacklist as three sets: item ids, item tags and mod namespaces.
 * Load and reload events for the server spec rebuild the sets. isBlacklisted checks a stack
 * against ids, then namespace, then tags, and returns on the first hit. Both methods lock the
 * class, so a check never sees a half-rebuilt set.
 */
package io.github.Ixvilix.securepouch.util;

import io.github.Ixvilix.securepouch.config.ModConfigs;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "securepouch", bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlacklistManager {

    /**
     * Filled only by updateBlacklist and read only under the class lock.
     */
    private static final Set<ResourceLocation> itemBlacklist = new HashSet<>();
    private static final Set<TagKey<Item>> tagBlacklist = new HashSet<>();
    private static final Set<String> modBlacklist = new HashSet<>();

    public static synchronized boolean isBlacklisted(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }

        Item item = stack.m_41720_();
        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(item);

        // The cheapest check comes first: a direct set lookup on the registry key.
        if (itemBlacklist.contains(itemId)) {
            return true;
        }

        // Mod entries are stored without their "@", so "@example" matches any id whose m_135827_()
        // is "example".
        if (modBlacklist.contains(itemId.m_135827_())) {
            return true;
        }

        // Each tag entry is stored as a TagKey, so "#forge:ores" matches when m_204131_() yields
        // that key.
        return stack.m_204131_().anyMatch(tagBlacklist::contains);
    }

    @SubscribeEvent
    public static void onConfigLoad(ModConfigEvent.Loading event) {
        // The spec check skips events from this mod's other configs.
        if (event.getConfig().getSpec() == ModConfigs.SERVER_SPEC) {
            updateBlacklist();
        }
    }

    @SubscribeEvent
    public static void onConfigReload(ModConfigEvent.Reloading event) {
        if (event.getConfig().getSpec() == ModConfigs.SERVER_SPEC) {
            updateBlacklist();
        }
    }

    /**
     * All three sets are emptied first, so entries removed from the config stop applying after a
     * reload. Synchronized with isBlacklisted, as a reload runs on the config watcher's thread.
     */
    private static synchronized void updateBlacklist() {
        itemBlacklist.clear();
        tagBlacklist.clear();
        modBlacklist.clear();

        List<? extends String> configList = ModConfigs.SERVER.itemBlacklist.get();

        // "#" prefix marks an item tag, "@" a whole mod namespace, anything else an item id
        for (String entry : configList) {
            try {
                if (entry.startsWith("#")) {
                    tagBlacklist.add(ItemTags.create(ResourceLocation.parse(entry.substring(1))));
                } else if (entry.startsWith("@")) {
                    modBlacklist.add(entry.substring(1));
                } else {
                    itemBlacklist.add(ResourceLocation.parse(entry));
                }
            } catch (Exception e) {
                System.err.println("Invalid entry in Secure Pouch blacklist config: " + entry);
            }
        }
    }
}
