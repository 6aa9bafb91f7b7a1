// Stand-in for Minecraft's Player: prints chat.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public AbstractContainerMenu containerMenu;

    public Player(Level level) {
        super(level);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public void m_213846_(Component message) {
        System.out.println("[chat] " + message.getString());
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Inventory", inventory.items.serializeNBT());
        // Writes each capability's tag at the top level under its key, where Forge nests them
        // under ForgeCaps.
        capabilities.forEach((key, provider) -> tag.m_128365_(key.toString(), provider.serializeNBT()));
        return tag;
    }

    public void load(CompoundTag tag) {
        inventory.items.deserializeNBT(tag.m_128469_("Inventory"));
        capabilities.forEach((key, provider) -> provider.deserializeNBT(tag.m_128469_(key.toString())));
    }
}
