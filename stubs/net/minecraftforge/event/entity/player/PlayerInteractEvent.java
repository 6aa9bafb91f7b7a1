// Stand-in for Forge's PlayerInteractEvent.RightClickItem: a player uses the item in hand.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PlayerInteractEvent {
    public record RightClickItem(Player getEntity) implements PlayerEvent {
        public ItemStack getItemStack() {
            return getEntity.inventory.items.getStackInSlot(0);
        }

        /** No item here has a use of its own to stop or report. */
        public void setCancellationResult(InteractionResult result) {}

        public void setCanceled(boolean canceled) {}
    }
}
