// Stand-in for Minecraft's ServerLevel: a world as the server runs it.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
}
