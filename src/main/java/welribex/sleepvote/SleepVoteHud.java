/*
 * Draws a sleep vote panel near the top-right of the HUD on every frame while the client snapshot
 * shows at least one sleeper. It reads both maps from SleepVoteClientData and splits players into
 * sleeping and awake lists. It sizes the panel from the widest text, then draws a bordered
 * background, a title with the count, the threshold line, a separator and one row per player with
 * a head icon. Sleepers are listed first, and each group keeps snapshot order. init registers the
 * render callback.
 */
package welribex.sleepvote;

import dev.architectury.event.events.client.ClientGuiEvent;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;

/**
 * Client-side HUD using Architectury's ClientGuiEvent.
 */
public class SleepVoteHud {

    /**
     * Colors are ARGB; the panel's 0xB0 alpha leaves the background partly see-through.
     */
    private static final int PANEL_COLOR = 0xB0000000;
    private static final int SLEEPING_COLOR = 0xFF55FF55;
    private static final int AWAKE_COLOR = 0xFFAAAAAA;
    private static final int TITLE_COLOR = 0xFFFFFFFF;
    private static final int PADDING = 8;
    private static final int ROW_HEIGHT = 12;
    private static final int ICON_SIZE = 8;

    public static void init() {
        ClientGuiEvent.RENDER_HUD.register(SleepVoteHud::onRenderHud);
    }

    private static void onRenderHud(GuiGraphics graphics, DeltaTracker deltaTracker) {
        if (!SleepVoteClientData.anyoneSleeping()) return;

        Minecraft mc = Minecraft.getInstance();
        // Skips frames outside a world or without a connection, which the skin lookup reads from.
        if (mc.level == null || mc.player == null || mc.getConnection() == null) return;

        Map<UUID, Boolean> states = SleepVoteClientData.sleepStates;
        Map<UUID, String> names = SleepVoteClientData.playerNames;
        if (states.isEmpty()) return;

        int screenWidth = mc.getWindow().getGuiScaledWidth();

        // Separate sleeping and awake players
        List<UUID> sleeping = states.entrySet().stream()
                .filter(Map.Entry::getValue)
                .map(Map.Entry::getKey)
                .toList();
        List<UUID> awake = states.entrySet().stream()
                .filter(e -> !e.getValue())
                .map(Map.Entry::getKey)
                .toList();

        int totalPlayers = states.size();
        int sleepingCount = sleeping.size();
        // Same rule as the server: half the players rounded up, so 5 players need 3.
        int threshold = (int) Math.ceil(totalPlayers * 0.5);

        // Calculate panel dimensions
        String title = "\uD83D\uDCA4 Sleep Vote: " + sleepingCount + "/" + totalPlayers;
        String subTitle = "Need " + threshold + " to skip night";

        int titleWidth = mc.font.width(title);
        int subTitleWidth = mc.font.width(subTitle);

        int maxNameWidth = 0;
        for (UUID uuid : states.keySet()) {
            // Names missing from the snapshot are measured and shown as "Unknown".
            String name = names.getOrDefault(uuid, "Unknown");
            maxNameWidth = Math.max(maxNameWidth, mc.font.width(name));
        }

        // Width is the widest of title, subtitle and a row (icon, a 4-pixel gap, name), plus
        // padding on both sides. For example, a 60-pixel name gives 8+4+60 = 72, so the panel is
        // 88 if both titles are narrower.
        int panelWidth = Math.max(titleWidth, Math.max(subTitleWidth, ICON_SIZE + 4 + maxNameWidth)) + PADDING * 2;
        // Height reserves padding, two 14-pixel header lines, one row per player and padding
        // again. For example, 3 players give 8+14+14+36+8 = 80.
        int panelHeight = PADDING + 14 + 14 + ROW_HEIGHT * totalPlayers + PADDING;

        // Right-aligned with a 10-pixel gap to the screen edge and a 10-pixel gap from the top.
        int panelX = screenWidth - panelWidth - 10;
        int panelY = 10;

        // Draw background panel
        graphics.fill(panelX, panelY, panelX + panelWidth, panelY + panelHeight, PANEL_COLOR);
        // Four 1-pixel strips in grey trace the top, bottom, left and right edges over the
        // background.
        graphics.fill(panelX, panelY, panelX + panelWidth, panelY + 1, 0xFF888888);
        graphics.fill(panelX, panelY + panelHeight - 1, panelX + panelWidth, panelY + panelHeight, 0xFF888888);
        graphics.fill(panelX, panelY, panelX + 1, panelY + panelHeight, 0xFF888888);
        graphics.fill(panelX + panelWidth - 1, panelY, panelX + panelWidth, panelY + panelHeight, 0xFF888888);

        int currentY = panelY + PADDING;

        // Draw title
        graphics.drawString(mc.font, title, panelX + PADDING, currentY, TITLE_COLOR, true);
        // Title is drawn with a shadow; the step below it is 14 pixels.
        currentY += 14;

        // Draw threshold info
        graphics.drawString(mc.font, subTitle, panelX + PADDING, currentY, 0xFFCCCCCC, false);
        currentY += 12;

        // Draw separator
        graphics.fill(panelX + PADDING, currentY, panelX + panelWidth - PADDING, currentY + 1, 0xFF555555);
        // Six pixels of space between the separator line and the first player row.
        currentY += 6;

        // Draw sleeping players first
        for (UUID uuid : sleeping) {
            String name = names.getOrDefault(uuid, "Unknown");
            drawPlayerRow(graphics, mc, panelX + PADDING, currentY, uuid, name, true);
            // Rows stack downward at ROW_HEIGHT each, and the awake rows continue from where the
            // sleepers ended.
            currentY += ROW_HEIGHT;
        }

        // Draw awake players
        for (UUID uuid : awake) {
            String name = names.getOrDefault(uuid, "Unknown");
            drawPlayerRow(graphics, mc, panelX + PADDING, currentY, uuid, name, false);
            currentY += ROW_HEIGHT;
        }
    }

    /**
     * Draws a single player row with head icon and name.
     */
    private static void drawPlayerRow(GuiGraphics graphics, Minecraft mc, int x, int y,
                                       UUID uuid, String name, boolean sleeping) {
        // Draw player head icon
        ResourceLocation skin = getPlayerSkin(mc, uuid);
        // Draws the face region (8,8 sized 8x8) of a 64x64 skin texture at ICON_SIZE.
        graphics.blit(skin, x, y, ICON_SIZE, ICON_SIZE, 8, 8, 8, 8, 64, 64);
        // Then draws the hat layer region (40,8) over the face, so the outer layer shows on top.
        graphics.blit(skin, x, y, ICON_SIZE, ICON_SIZE, 40, 8, 8, 8, 64, 64);

        // Draw name with color
        int nameColor = sleeping ? SLEEPING_COLOR : AWAKE_COLOR;
        // Name starts after the icon and a 4-pixel gap, 1 pixel lower than the icon's top.
        graphics.drawString(mc.font, name, x + ICON_SIZE + 4, y + 1, nameColor, false);
    }

    /**
     * Gets the player skin texture location.
     */
    private static ResourceLocation getPlayerSkin(Minecraft mc, UUID uuid) {
        // Uses the skin from the connection's player info when the client knows this UUID.
        PlayerInfo info = mc.getConnection() != null ? mc.getConnection().getPlayerInfo(uuid) : null;
        if (info != null) {
            return info.getSkin().texture();
        }
        // Otherwise falls back to the default skin picked from the UUID.
        return DefaultPlayerSkin.get(uuid).texture();
    }
}
