/*
 * End-to-end tests that drive the mod through the stub launcher: each writes a server config into
 * the shared temp game folder, calls start for a fresh world, runs text commands and checks that
 * expected lines appear in the captured output. gameDir is static and the mod loads only on the
 * first start, so tests share one folder; a later writeConfig takes effect only after a reload
 * command.
 */
package io.github.Ixvilix.securepouch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class SecurePouchTest {
    /**
     * Prefix of a pouch capability line in status output; appending the size, as POUCH + "3",
     * matches a three-slot pouch.
     */
    private static final String POUCH = "securepouch:pouch {currentSlots=";

    @TempDir
    static Path gameDir;

    private static String capture(Executable action) throws Throwable {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // Errors go into the same buffer, so warnings printed to stderr can be asserted as well.
        System.setErr(System.out);
        try {
            action.execute();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString();
    }

    private static void writeConfig(String settings) throws Exception {
        Files.createDirectories(gameDir.resolve("serverconfig"));
        Files.writeString(gameDir.resolve("serverconfig/securepouch-server.toml"), "[pouch_settings]\n" + settings);
    }

    private static String start(String settings) throws Throwable {
        writeConfig(settings);
        return capture(() -> Main.start(gameDir));
    }

    private static String run(String... commands) throws Throwable {
        return capture(() -> {
            for (String command : commands) {
                Main.command(command);
            }
        });
    }

    private static void assertShows(String printed, String... expected) {
        for (String line : expected) {
            assertTrue(printed.contains(line), () -> "no \"" + line + "\" in:\n" + printed);
        }
    }

    @Test
    void kitUpgradesPouchUpToMaxAndIsKeptInCreative() throws Throwable {
        // Worked numbers: 1 slot plus one kit of 2 reaches maxSlots 3, and the stack of 3 kits
        // drops to 2.
        start("initialSlots = 1\nslotsPerUpgrade = 2\nmaxSlots = 3");
        assertShows(run("give securepouch:pouch_upgrade_kit 3", "use", "status"), "[sound] minecraft:entity.player.levelup",
                "[chat] Your pouch now has 3 slots!", "inventory {0={Count=2,", "server " + POUCH + "3", "client " + POUCH + "3");
        // At the cap the use is refused and no kit is taken, so the count stays 2.
        assertShows(run("use", "status"), "[sound] minecraft:entity.villager.no", "[chat] Your pouch is already at its maximum size.",
                "inventory {0={Count=2,", "client " + POUCH + "3");
        // With the cap raised to 4 the next kit adds only 1 slot, since 3 + 2 = 5 is clamped to 4;
        // in creative the kit count stays 2.
        writeConfig("initialSlots = 1\nslotsPerUpgrade = 2\nmaxSlots = 4");
        assertShows(run("reload", "creative on", "use", "status"), "now has 4 slots!", "inventory {0={Count=2,", "client " + POUCH + "4");
    }

    @Test
    void pouchKeepsSizeAndItemsThroughRelogDeathAndTravel() throws Throwable {
        start("initialSlots = 2");
        // Menu index 29 is hotbar slot 0 here, after 2 pouch slots and 27 main inventory slots, so
        // shift-clicking it moves the diamonds into the pouch.
        run("give minecraft:diamond 5", "inventory", "click 255 100", "slot 29 shift", "close");
        String pouch = POUCH + "2, inventory={0={Count=5, id=minecraft:diamond}, Size=2}}";
        for (String move : new String[] {"relog", "die", "travel"}) {
            assertShows(run(move, "status"), "server " + pouch, "client " + pouch);
        }
    }

    @Test
    void blacklistRefusesItemsTagsAndModsSkipsMalformedEntriesAndReloads() throws Throwable {
        // One item id, one #tag, one @mod id and one malformed entry that must be skipped with a
        // warning.
        String loaded = start("initialSlots = 9\nitemBlacklist = [\"minecraft:shulker_box\", \"#minecraft:logs\", \"@securepouch\", \"Bad!\"]");
        assertShows(loaded, "Invalid entry in Secure Pouch blacklist config: Bad!");
        run("give minecraft:shulker_box", "give minecraft:oak_log", "give securepouch:pouch_upgrade_kit", "inventory", "click 255 100");
        // With 9 pouch slots, 36 to 38 are the first three hotbar slots, holding the three refused
        // items.
        for (int slot = 36; slot <= 38; slot++) {
            // Shift-move, pick up, drop on pouch slot 0, then put back: the pouch must stay empty
            // each way.
            assertShows(run("slot " + slot + " shift", "slot " + slot, "slot 0", "status", "slot " + slot), "server " + POUCH + "9, inventory={Size=9}}");
        }
        writeConfig("initialSlots = 9\nitemBlacklist = []");
        assertShows(run("reload", "slot 36 shift", "status"), "server " + POUCH + "9, inventory={0={Count=1, id=minecraft:shulker_box}");
    }

    @Test
    void inventoryButtonOpensPouchScreen() throws Throwable {
        start("");
        assertShows(run("inventory"), "widget at 0,0 20x18", "blit securepouch:textures/gui/pouch_button.png uv 0,0 20x18 at 253,98");
        // The point 255,100 lies inside the 20x18 button drawn at 253,98, so hovering shifts the
        // texture's v from 0 to 18.
        assertShows(run("render 255 100"), "pouch_button.png uv 0,18 20x18 at 253,98");
        assertFalse(run("click 10 10").contains("Opened"));
        assertShows(run("click 255 100"), "Opened PouchScreen", "text \"Pouch\"");
    }

    @Test
    void pouchScreenHasABandPerRowAndAFramePerSlot() throws Throwable {
        start("initialSlots = 12");
        String screen = run("inventory", "click 255 100").split("Opened PouchScreen")[1];
        assertShows(screen, "top.png uv 0,0 176x17 at 125,45", "bottom.png uv 0,0 176x97 at 125,98", "text \"container.inventory\" at 133,101");
        // Split length minus one counts appearances of the texture name: 12 slots need 2 row bands
        // and 12 slot frames.
        assertEquals(2, screen.split("row_bg").length - 1);
        assertEquals(12, screen.split("gui_slot").length - 1);
        assertFalse(screen.contains("MISSING"));
    }

    @Test
    void itemsMoveInAndOutButNotIntoAFullPouch() throws Throwable {
        start("initialSlots = 1");
        run("give minecraft:diamond 5", "give minecraft:leather 3", "inventory", "click 255 100");
        String diamond = POUCH + "1, inventory={0={Count=5, id=minecraft:diamond}, Size=1}}";
        // With 1 pouch slot, menu 28 is hotbar slot 0: picking up there and clicking pouch slot 0
        // stores the diamonds.
        assertShows(run("slot 28", "slot 0", "status"), "server " + diamond, "client " + diamond);
        // The diamonds shift out to inventory index 8 and leather from menu 29 fills the pouch, so
        // shifting menu 36 back leaves the diamonds at 8.
        assertShows(run("slot 0 shift", "slot 29 shift", "slot 36 shift", "status"), "8={Count=5, id=minecraft:diamond}", "inventory={0={Count=3, id=minecraft:leather}");
    }

    @Test
    void tooltipShowsKitUsageAndCurrentSlotsPerUpgrade() throws Throwable {
        start("slotsPerUpgrade = 4");
        // The kit is shift-moved into the pouch so that render 134 73 can hover it.
        run("give securepouch:pouch_upgrade_kit", "inventory", "click 255 100", "slot 28 shift");
        assertShows(run("render 134 73"), "tooltip \"Pouch Upgrade Kit\"", "tooltip \"Right-click to upgrade your pouch.\"", "tooltip \"Adds 4 slot(s)");
        writeConfig("slotsPerUpgrade = 6");
        assertShows(run("reload", "render 134 73"), "tooltip \"Adds 6 slot(s)");
    }

    @Test
    void datagenWritesTheShippedRecipe() throws Throwable {
        start("");
        run("datagen " + gameDir);
        String path = "data/securepouch/recipes/pouch_upgrade_kit.json";
        String recipe = Files.readString(gameDir.resolve(path));
        assertEquals(Files.readString(Path.of("src/generated/resources", path)), recipe);
        // Reparsing through Gson drops whitespace, so only structure and values are compared.
        assertShows(JsonParser.parseString(recipe).toString(), "\"pattern\":[\"DLD\",\"LNL\",\"DLD\"],\"key\":{\"D\":{\"item\":\"minecraft:diamond\"},"
                + "\"L\":{\"item\":\"minecraft:leather\"},\"N\":{\"item\":\"minecraft:netherite_ingot\"}},\"result\":{\"item\":\"securepouch:pouch_upgrade_kit\"}");
    }
}
