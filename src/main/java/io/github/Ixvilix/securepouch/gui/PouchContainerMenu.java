package io.github.Ixvilix.securepouch.gui;

import io.github.Ixvilix.securepouch.capability.IPouch;
import io.github.Ixvilix.securepouch.capability.ModCapabilities;
import io.github.Ixvilix.securepouch.util.BlacklistManager;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class PouchContainerMenu extends AbstractContainerMenu {

    public final IPouch pouch;

    // This constructor is used on the CLIENT to create the GUI.
    // The 'extraData' is provided by the server packet.
    public PouchContainerMenu(int windowId, Inventory playerInventory, FriendlyByteBuf extraData) {
        // extraData is never read. The client builds the menu from its own copy of the capability,
        // so pouch data has to reach the client beforehand through SyncPouchDataPacket.
        this(windowId, playerInventory);
    }

    // Builds the menu from the player's pouch capability.
    public PouchContainerMenu(int windowId, Inventory playerInventory) {
        super(ModMenuTypes.POUCH_MENU.get(), windowId);
        Player player = playerInventory.f_35978_;

        // Get the player's pouch capability
        this.pouch = player.getCapability(ModCapabilities.POUCH_CAPABILITY).orElseThrow(() -> new IllegalStateException("Pouch capability not found!"));
        IItemHandler pouchInventory = pouch.getInventory();
        // The count is read once here. Pouch slot i maps to index i of the handler, for i from 0
        // to pouchSlots - 1.
        int pouchSlots = pouch.getCurrentSlots();

        // --- Create the Pouch Inventory Slots ---
        int slotSize = 18;
        int slotsPerRow = 9;
        // Only playerInvY uses this value. The pouch slot rows themselves start at y 18.
        int pouchY = 17 + 2; // GUI top height (17) + 2

        for (int i = 0; i < pouchSlots; ++i) {
            int row = i / slotsPerRow;
            int col = i % slotsPerRow;
            int slotX = 8 + col * slotSize;
            // With 9 slots per row, slot 10 lands at row 1, col 1, which is (26, 36).
            int slotY = 18 + row * slotSize;
            this.m_38897_(new PouchSlot(pouchInventory, i, slotX, slotY));
        }

        // --- Create the Player's Main Inventory Slots ---
        int pouchRows = (int) Math.ceil(pouchSlots / 9.0);
        // With 12 pouch slots there are 2 rows, so playerInvY = 19 + 36 + 13 = 68 and hotbarY =
        // 126. With 0 pouch slots, playerInvY is 32.
        int playerInvY = pouchY + pouchRows * slotSize + 13; // Bottom texture starts after pouch slots + 13px gap
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Adding 9 skips inventory indices 0-8, which belong to the hotbar, so these slots
                // cover indices 9-35.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * slotSize, playerInvY + row * slotSize));
            }
        }

        // --- Create the Player's Hotbar Slots ---
        int hotbarY = playerInvY + 58; // Main inventory is 3 rows high + 4px gap
        for (int col = 0; col < 9; ++col) {
            // The hotbar uses inventory indices 0-8. The 58 offset is 3 rows of 18 plus a 4px gap.
            this.m_38897_(new Slot(playerInventory, col, 8 + col * slotSize, hotbarY));
        }
    }

    // --- Item Shifting Logic ---
    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack itemstack = ItemStack.f_41583_; // EMPTY_ITEM
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack stackInSlot = slot.m_7993_();
            itemstack = stackInSlot.m_41777_();

            // These ranges follow the order the constructor adds slots: pouch slots, then 27 main
            // slots, then 9 hotbar slots. With 12 pouch slots, main is 12-38 and hotbar is 39-47.
            // They assume the slot count has not changed since construction.
            int pouchSlotCount = pouch.getCurrentSlots();
            int playerInvStartIndex = pouchSlotCount;
            int playerInvEndIndex = playerInvStartIndex + 27;
            int hotbarStartIndex = playerInvEndIndex;
            int hotbarEndIndex = hotbarStartIndex + 9;

            // If shifting from the pouch slots, move to the player's inventory.
            if (index < pouchSlotCount) {
                // Targets the whole player side, passing 48 (one past the last hotbar index) in
                // the 12-slot example.
                if (!this.m_38903_(stackInSlot, playerInvStartIndex, hotbarEndIndex, true)) {
                    return ItemStack.f_41583_; // EMPTY_ITEM
                }
            }
            // If shifting from the player inventory, move to the pouch.
            else {
                // *** BLACKLIST CHECK ***
                // If the item is not allowed in the pouch, prevent the shift-click.
                if (BlacklistManager.isBlacklisted(stackInSlot)) {
                    return ItemStack.f_41583_; // EMPTY_ITEM
                }

                // If the item is allowed, attempt to move it to the pouch (starting from slot 0).
                if (!this.m_38903_(stackInSlot, 0, pouchSlotCount, false)) {
                    // The blacklist check only guards moves into the pouch. Stacks already inside
                    // can still be shifted out.
                    return ItemStack.f_41583_; // EMPTY_ITEM
                }
            }

            // A fully moved stack leaves the source set to the empty stack. A partly moved one
            // keeps its remainder.
            if (stackInSlot.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_); // EMPTY_ITEM
            } else {
                slot.m_6654_();
            }
        }
        // Returns the stack's contents as they were before the move, or empty if the slot held
        // nothing.
        return itemstack;
    }

    // Always valid; the menu is not tied to a block.
    @Override
    public boolean m_6875_(Player player) {
        return true;
    }
}
