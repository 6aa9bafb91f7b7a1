// Stand-in for FML's FMLClientSetupEvent: queued work runs at once.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public record FMLClientSetupEvent() implements Event {
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
