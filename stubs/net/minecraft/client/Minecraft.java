// Stand-in for Minecraft's client: its world, player, font, connection and window.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientPacketListener;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** Null until the client joins a world. */
    public Object level;
    public Object player;
    public final Font font = new Font();
    public ClientPacketListener connection;
    private final Window window = new Window();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public ClientPacketListener getConnection() {
        return connection;
    }

    public Window getWindow() {
        return window;
    }

    /** Runs the task on the client's thread, which here is the caller's. */
    public void execute(Runnable task) {
        task.run();
    }

    /** 854 pixels wide at GUI scale 2. */
    public static class Window {
        public int getGuiScaledWidth() {
            return 427;
        }
    }
}
