// Stand-in for Minecraft's GuiGraphics; no renderer here: it keeps a readable line for each call.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        drawn.add(String.format("fill %d,%d to %d,%d #%08X", minX, minY, maxX, maxY, color));
    }

    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add(String.format("text \"%s\" at %d,%d #%08X%s", text, x, y, color, dropShadow ? " shadow" : ""));
    }

    public void blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v,
                     int uWidth, int vHeight, int textureWidth, int textureHeight) {
        // The line leaves out uWidth, vHeight and texture size, which Minecraft uses to sample.
        drawn.add(String.format("blit %s at %d,%d size %dx%d from %.0f,%.0f", texture, x, y, width, height, u, v));
    }
}
