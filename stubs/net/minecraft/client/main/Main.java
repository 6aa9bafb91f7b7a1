// Stand-in for Minecraft's launcher: loads the mod as FML does, then runs commands.
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    private static final IEventBus FORGE_BUS = MinecraftForge.EVENT_BUS;
    private static final Minecraft MC = Minecraft.m_91087_();
    private static Path gameDir;

    /**
     * Unlike Minecraft's main, which parses launch options and opens the game window, this reads
     * only a leading --gameDir pair and runs each line of standard input as a command.
     */
    public static void main(String[] args) throws Exception {
        start(Path.of(args.length > 1 && args[0].equals("--gameDir") ? args[1] : "."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            command(line);
        }
    }

    /** Loads the mod once; each call starts a new world and logs a new player in. */
    public static void start(Path dir) throws Exception {
        if (gameDir == null) {
            load();
        }
        gameDir = dir;
        MC.setScreen(null);
        loadConfigs(false);
        ServerPlayer player = new ServerPlayer(new Level(false));
        join(player, new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** Builds the @Mod class of META-INF/mods.toml and registers the subscribers beside it. */
    private static void load() throws Exception {
        MethodHandles.lookup().ensureInitialized(Items.class);
        var modsToml = Main.class.getResource("/META-INF/mods.toml");
        String modId = ((List<Config>) TomlFormat.instance().createParser().parse(modsToml).get("mods")).get(0).get("modId");
        ModLoadingContext.get().modId = modId;
        Path root = Path.of(modsToml.toURI()).resolve("../..").normalize();
        try (var files = Files.walk(root)) {
            // Classes are found by walking the folder that holds META-INF and loading each class
            // file, where FML reads annotation data from its scan without loading classes.
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
                Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (mod != null && mod.value().equals(modId)) {
                    type.getConstructor().newInstance();
                }
                if (subscriber != null && subscriber.modid().equals(modId)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : FORGE_BUS).register(type);
                }
            }
        }
        Component.LANG.putAll(new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")), Map.class));
        // One RegisterEvent stands for all registries, where Forge posts one per registry; common
        // setup is never posted here.
        MOD_BUS.post(new RegisterEvent());
        MOD_BUS.post(new RegisterCapabilitiesEvent());
        MOD_BUS.post(new FMLClientSetupEvent());
    }

    private static void loadConfigs(boolean reload) {
        for (ModConfig config : ModLoadingContext.get().configs) {
            // Server configs come from serverconfig in the game folder here, where Forge reads
            // them from the world's serverconfig folder when a server starts.
            Path file = gameDir.resolve("serverconfig").resolve(config.fileName());
            config.getSpec().acceptConfig(TomlFormat.instance().createParser().parse(file, FileNotFoundAction.READ_NOTHING));
            MOD_BUS.post(reload ? new ModConfigEvent.Reloading(config) : new ModConfigEvent.Loading(config));
        }
    }

    private static void join(ServerPlayer player, PlayerEvent event) {
        MC.serverPlayer = player;
        MC.f_91074_ = new Player(new Level(true));
        FORGE_BUS.post(event);
    }

    public static void command(String line) {
        String[] args = line.trim().split("\\s+");
        ServerPlayer player = MC.serverPlayer;
        Object screen = MC.screen;
        try {
            switch (args[0]) {
                case "give" -> {
                    // A stack that doesn't fit only prints Inventory full, where Minecraft's give
                    // drops the rest at the player.
                    ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(args[1])), args.length > 2 ? Integer.parseInt(args[2]) : 1);
                    System.out.println(stack.m_41619_() ? "No item " + line : player.inventory.add(stack) ? "Gave " + stack : "Inventory full");
                }
                case "use" -> FORGE_BUS.post(new PlayerInteractEvent.RightClickItem(player));
                case "creative" -> player.m_150110_().f_35937_ = args[1].equals("on");
                case "inventory" -> MC.setScreen(new InventoryScreen(MC.f_91074_));
                case "click" -> MC.screen.mouseClicked(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
                case "slot" -> {
                    // The click runs on the server menu and its state is copied straight into the
                    // client menu, with none of the packets Minecraft would send.
                    player.containerMenu.clicked(Integer.parseInt(args[1]), line.endsWith(" shift"), player);
                    player.containerMenu.copyTo(MC.f_91074_.containerMenu);
                    System.out.println("Carried: " + player.containerMenu.carried);
                }
                case "render" -> render(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
                case "close" -> close();
                case "relog" -> {
                    close();
                    ServerPlayer loaded = new ServerPlayer(new Level(false));
                    loaded.load(player.save());
                    join(loaded, new PlayerEvent.PlayerLoggedInEvent(loaded));
                }
                case "die" -> {
                    close();
                    player.invalidateCaps();
                    ServerPlayer respawned = new ServerPlayer(new Level(false));
                    FORGE_BUS.post(new PlayerEvent.Clone(respawned, player));
                    join(respawned, new PlayerEvent.PlayerRespawnEvent(respawned));
                }
                case "travel" -> {
                    close();
                    join(player, new PlayerEvent.PlayerChangedDimensionEvent(player));
                }
                case "reload" -> loadConfigs(true);
                case "status" -> {
                    System.out.println("inventory " + player.inventory.items.serializeNBT());
                    player.capabilities.forEach((key, cap) -> System.out.println("server " + key + " " + cap.serializeNBT()));
                    MC.f_91074_.capabilities.forEach((key, cap) -> System.out.println("client " + key + " " + cap.serializeNBT()));
                }
                case "datagen" -> {
                    DataGenerator generator = new DataGenerator(new PackOutput(Path.of(args[1])), new ArrayList<>());
                    MOD_BUS.post(new GatherDataEvent(generator, true));
                    generator.run();
                    System.out.println("Generated into " + args[1]);
                }
                default -> System.out.println("Commands: give, use, creative, inventory, click, slot, render, close, relog, die, travel, reload, status, datagen");
            }
        } catch (Exception e) {
            System.out.println("Error: " + e);
        }
        if (MC.screen != null && MC.screen != screen) {
            System.out.println("Opened " + MC.screen.getClass().getSimpleName());
            MC.screen.widgets.forEach(System.out::println);
            render(-1, -1);
        }
    }

    private static void render(int mouseX, int mouseY) {
        GuiGraphics guiGraphics = new GuiGraphics();
        MC.screen.m_88315_(guiGraphics, mouseX, mouseY, 0);
        guiGraphics.drawn.forEach(line -> System.out.println("  " + line));
    }

    private static void close() {
        ServerPlayer player = MC.serverPlayer;
        if (player.containerMenu != null && !player.containerMenu.carried.m_41619_()) {
            player.inventory.add(player.containerMenu.carried);
        }
        player.containerMenu = null;
        MC.f_91074_.containerMenu = null;
        MC.setScreen(null);
    }
}
