// Stand-in for Forge's ScreenEvent.Init.Post: posted after a screen's init; handlers add widgets.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent {
    public static class Init {
        public record Post(Screen getScreen) implements Event {
            public void addListener(Button widget) {
                getScreen.widgets.add(widget);
            }
        }
    }
}
