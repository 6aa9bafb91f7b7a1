// Stand-in for Forge's GatherDataEvent.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.Event;

public record GatherDataEvent(DataGenerator getGenerator, boolean includeServer) implements Event {}
