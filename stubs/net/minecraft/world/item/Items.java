// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Five items only; oak log's tag comes from code, not data packs.
 */
public class Items {
    public static final Item f_42415_ = register("diamond");
    public static final Item f_42454_ = register("leather");
    public static final Item f_42418_ = register("netherite_ingot");

    static {
        register("shulker_box");
        register("oak_log").tags.add(ItemTags.create(ResourceLocation.parse("logs")));
    }

    private static Item register(String id) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(ResourceLocation.parse(id), item);
        return item;
    }
}
