// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.stream.Stream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public static ItemStack of(CompoundTag tag) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(tag.getString("id"))), tag.m_128451_("Count"));
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", ForgeRegistries.ITEMS.getKey(item).toString());
        // Stores Count as an int, where Minecraft writes it as a byte.
        tag.m_128405_("Count", count);
        return tag;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public Item m_41720_() {
        return item;
    }

    public Stream<TagKey<Item>> m_204131_() {
        return item.tags.stream();
    }

    /**
     * Is false for an empty stack here, while Minecraft's empty stack holds air, so a check for
     * air gives true there.
     */
    public boolean m_150930_(Item other) {
        return !m_41619_() && item == other;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public ItemStack m_41777_() {
        return new ItemStack(item, count);
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : count + " " + ForgeRegistries.ITEMS.getKey(item);
    }
}
