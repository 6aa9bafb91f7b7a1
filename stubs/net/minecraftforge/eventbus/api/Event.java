// Stand-in for Forge's Event: the type of every posted event.
package net.minecraftforge.eventbus.api;

public interface Event {}
