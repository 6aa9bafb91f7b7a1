package io.github.Ixvilix.securepouch.gui;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {

    // 1. The Deferred Register: Manages the 'MenuType' registry entries.
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "securepouch");

    // 2. The MenuType Registration: Defines the type of container used by the pouch GUI.
    // IForgeMenuType.create uses the constructor that also receives the extra data buffer.
    public static final RegistryObject<MenuType<PouchContainerMenu>> POUCH_MENU =
            MENUS.register("pouch_menu",
                    () -> IForgeMenuType.create(PouchContainerMenu::new));

    // 3. Registration Hook: Attaches the DeferredRegister to the given event bus.
    public static void register(IEventBus eventBus) {
        // Until this runs on the bus, POUCH_MENU has no value, and building a PouchContainerMenu
        // would fail when the constructor calls POUCH_MENU.get().
        MENUS.register(eventBus);
    }
}
