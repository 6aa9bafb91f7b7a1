// Stand-in for Forge's PlayerEvent and the player events the mod handles.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public interface PlayerEvent extends Event {
    Player getEntity();

    record Clone(Player getEntity, Player getOriginal) implements PlayerEvent {}

    record PlayerLoggedInEvent(Player getEntity) implements PlayerEvent {}

    record PlayerRespawnEvent(Player getEntity) implements PlayerEvent {}

    record PlayerChangedDimensionEvent(Player getEntity) implements PlayerEvent {}
}
