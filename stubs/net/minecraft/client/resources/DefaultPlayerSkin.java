// Stand-in for Minecraft's DefaultPlayerSkin: the skin of a player the client does not know.
package net.minecraft.client.resources;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

public class DefaultPlayerSkin {
    public static PlayerSkin get(UUID uuid) {
        // Ignores the UUID; Minecraft picks among its default skins by it.
        return new PlayerSkin(ResourceLocation.fromNamespaceAndPath("minecraft", "textures/entity/player/default.png"));
    }
}
