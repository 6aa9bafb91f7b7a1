// Stand-in for FML's ModConfigEvent.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.config.ModConfig;

public interface ModConfigEvent extends Event {
    ModConfig getConfig();

    record Loading(ModConfig getConfig) implements ModConfigEvent {}

    record Reloading(ModConfig getConfig) implements ModConfigEvent {}
}
