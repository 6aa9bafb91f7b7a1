// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    private ItemStack[] stacks;

    public ItemStackHandler(int size) {
        setSize(size);
    }

    private void setSize(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        // No slot check or onContentsChanged call here, unlike Forge.
        stacks[slot] = stack;
    }

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("Size", stacks.length);
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].m_41619_()) {
                // Forge writes an Items list with Slot entries instead of one key per slot.
                tag.m_128365_("" + i, stacks[i].save());
            }
        }
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        setSize(tag.contains("Size") ? tag.m_128451_("Size") : stacks.length);
        for (int i = 0; i < stacks.length; i++) {
            if (tag.contains("" + i)) {
                stacks[i] = ItemStack.of(tag.m_128469_("" + i));
            }
        }
    }
}
