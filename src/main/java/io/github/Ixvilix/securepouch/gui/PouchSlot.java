/*
 * A stack is accepted only when the blacklist check passes and the item handler's own insertion
 * check passes too.
 */
package io.github.Ixvilix.securepouch.gui;

import io.github.Ixvilix.securepouch.util.BlacklistManager;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * A pouch slot. It refuses whatever the configured blacklist names.
 */
public class PouchSlot extends SlotItemHandler {

    public PouchSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        // The blacklist is tested first; a blacklisted stack never reaches the handler's check.
        return !BlacklistManager.isBlacklisted(stack) && super.m_5857_(stack);
    }
}
