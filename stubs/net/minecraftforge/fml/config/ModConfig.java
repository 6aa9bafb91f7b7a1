// Stand-in for FML's ModConfig.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(ForgeConfigSpec getSpec, String fileName) {
    /**
     * Only SERVER here; Forge also has COMMON and CLIENT.
     */
    public enum Type { SERVER }
}
