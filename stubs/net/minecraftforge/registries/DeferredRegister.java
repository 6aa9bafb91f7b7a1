// Stand-in for Forge's DeferredRegister: registers on RegisterEvent.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public record DeferredRegister<T>(IForgeRegistry<T> registry, String modid, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid, new ArrayList<>());
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(() -> registry.register(ResourceLocation.fromNamespaceAndPath(modid, name), object.value = supplier.get()));
        return object;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    /**
     * Runs every entry on each RegisterEvent; Forge filters by the event's registry.
     */
    @SubscribeEvent
    public void onRegister(RegisterEvent event) {
        entries.forEach(Runnable::run);
    }
}
