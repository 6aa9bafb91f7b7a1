// Stand-in for Minecraft's AbstractContainerMenu: slots, moves and clicks.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    public final List<Slot> f_38839_ = new ArrayList<>();
    public ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    /** Onto stacks of the same item first, then into empty slots that take it; true when any moved. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
                // The second pass may fill several empty slots, where Minecraft fills only the
                // first suitable one.
                if (pass == 0 ? slot.m_7993_().m_150930_(stack.m_41720_()) : !slot.m_6657_() && slot.m_5857_(stack)) {
                    moved |= insert(slot, stack);
                }
            }
        }
        return moved;
    }

    private static boolean insert(Slot slot, ItemStack stack) {
        int held = slot.m_7993_().getCount();
        // Caps every stack at 64, where Minecraft uses the smaller of the item's and the slot's
        // limits.
        int count = Math.min(stack.getCount(), 64 - held);
        ItemStack placed = stack.m_41777_();
        placed.setCount(held + count);
        slot.m_5852_(placed);
        stack.m_41774_(count);
        return count > 0;
    }

    /** A click picks up, or places where the slot takes it; a shift-click moves while it can. */
    public void clicked(int index, boolean shift, Player player) {
        Slot slot = f_38839_.get(index);
        if (shift) {
            ItemStack moved = m_7648_(player, index);
            while (!moved.m_41619_() && slot.m_7993_().m_150930_(moved.m_41720_())) {
                moved = m_7648_(player, index);
            }
        } else if (carried.m_41619_()) {
            carried = slot.m_7993_();
            slot.m_5852_(ItemStack.f_41583_);
        } else if (slot.m_5857_(carried) && (!slot.m_6657_() || slot.m_7993_().m_150930_(carried.m_41720_()))) {
            insert(slot, carried);
        }
    }

    public void copyTo(AbstractContainerMenu client) {
        for (int i = 0; i < f_38839_.size(); i++) {
            client.f_38839_.get(i).m_5852_(f_38839_.get(i).m_7993_().m_41777_());
        }
    }
}
