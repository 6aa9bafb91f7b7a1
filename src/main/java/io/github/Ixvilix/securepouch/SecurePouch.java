/*
 * Mod entry point for the id securepouch. The constructor hooks the item and menu registers onto
 * the mod event bus, registers the server config spec and sets up the network channel. The nested
 * subscriber classes then handle mod-bus events: capability registration makes IPouch known, data
 * generation adds the recipe provider, and the client-only class binds the pouch menu type to
 * PouchScreen.
 */
package io.github.Ixvilix.securepouch;

import io.github.Ixvilix.securepouch.capability.IPouch;
import io.github.Ixvilix.securepouch.config.ModConfigs;
import io.github.Ixvilix.securepouch.core.ModItems;
import io.github.Ixvilix.securepouch.data.ModRecipeProvider;
import io.github.Ixvilix.securepouch.gui.ModMenuTypes;
import io.github.Ixvilix.securepouch.gui.PouchScreen;
import io.github.Ixvilix.securepouch.network.PacketHandler;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("securepouch")
public class SecurePouch {

    public SecurePouch() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        // SERVER configs are loaded per world on the server side and sent to joining clients, so
        // the pouch settings follow the server.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ModConfigs.SERVER_SPEC);
        PacketHandler.register();
    }

    @Mod.EventBusSubscriber(modid = "securepouch", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {

        @SubscribeEvent
        public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
            event.register(IPouch.class);
        }

        @SubscribeEvent
        public static void onGatherData(GatherDataEvent event) {
            DataGenerator generator = event.getGenerator();
            // Recipes are server data, so the provider runs only when the generator is asked for
            // server output.
            generator.addProvider(event.includeServer(), new ModRecipeProvider(generator.getPackOutput()));
        }
    }

    /**
     * Dist.CLIENT keeps this subscriber off dedicated servers, where the screen classes it touches
     * are absent.
     */
    @Mod.EventBusSubscriber(modid = "securepouch", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModBusEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // enqueueWork runs the screen binding on the main thread, since Forge may handle setup
            // for several mods in parallel.
            event.enqueueWork(() -> MenuScreens.m_96206_(ModMenuTypes.POUCH_MENU.get(), PouchScreen::new));
        }
    }
}
