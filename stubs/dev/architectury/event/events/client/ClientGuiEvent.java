// Stand-in for Architectury API's ClientGuiEvent: the client's HUD frames.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;

public interface ClientGuiEvent {
    Event<RenderHud> RENDER_HUD = new Event<>(listeners -> (graphics, delta) ->
            listeners.forEach(l -> l.renderHud(graphics, delta)));

    interface RenderHud {
        void renderHud(GuiGraphics graphics, DeltaTracker deltaTracker);
    }
}
