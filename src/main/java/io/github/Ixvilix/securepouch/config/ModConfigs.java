/*
 * Defines the server settings that size the pouch and filter what it may hold. A static block
 * builds the spec and the value holder in one pass. The spec is the object that gets registered,
 * while other code reads live values at use time, such as ModConfigs.SERVER.maxSlots.get() inside
 * Pouch.upgrade.
 */
package io.github.Ixvilix.securepouch.config;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfigs {
    public static final ForgeConfigSpec SERVER_SPEC;
    public static final ServerConfig SERVER;

    static {
        // configure runs the ServerConfig constructor against a fresh builder, so the fields
        // defined there and the resulting spec always match.
        final Pair<ServerConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(ServerConfig::new);
        SERVER_SPEC = specPair.getRight();
        SERVER = specPair.getLeft();
    }

    public static class ServerConfig {
        public final ForgeConfigSpec.IntValue initialSlots;
        public final ForgeConfigSpec.IntValue maxSlots;
        public final ForgeConfigSpec.IntValue slotsPerUpgrade;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> itemBlacklist;

        public ServerConfig(ForgeConfigSpec.Builder builder) {
            builder.push("pouch_settings");

            // The three ranges are checked independently, so initialSlots may exceed maxSlots, and
            // Pouch.upgrade then refuses at once because currentSlots >= maxSlots. With the
            // defaults of 1, 27 and 1, reaching the cap takes 26 upgrades.
            initialSlots = builder.comment("The number of pouch slots a player starts with.")
                    .defineInRange("initialSlots", 1, 1, 54);

            maxSlots = builder.comment("The maximum number of pouch slots a player can achieve through upgrades.")
                    .defineInRange("maxSlots", 27, 1, 54);

            slotsPerUpgrade = builder.comment("The number of slots added per one upgrade item usage.")
                    .defineInRange("slotsPerUpgrade", 1, 1, 54);

            itemBlacklist = builder
                    .comment(
                            "A list of item/tag/mod IDs that are forbidden from being placed in the pouch.",
                            "Prefix with '#' for a tag (e.g., \"#minecraft:doors\").",
                            "Prefix with '@' for a whole mod (e.g., \"@mekanism\").",
                            "No prefix for a single item (e.g., \"minecraft:shulker_box\")."
                    )
                    .defineList("itemBlacklist", Arrays.asList("minecraft:shulker_box"), obj -> obj instanceof String);

            builder.pop();
        }
    }
}
