// Stand-in for FML's FMLEnvironment: the side of this run, as the loader sets it.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.DEDICATED_SERVER;
}
