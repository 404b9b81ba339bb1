// Stand-in for Minecraft's DeltaTracker: the time between two frames.
package net.minecraft.client;

public interface DeltaTracker {
}
