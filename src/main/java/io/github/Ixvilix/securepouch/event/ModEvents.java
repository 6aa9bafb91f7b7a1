/*
 * Manages the pouch capability over a player's life. It attaches one pouch per player, carries it
 * across player cloning, and pushes its serialized NBT to the owning client on login, respawn,
 * dimension change and successful upgrade. Right-clicking the upgrade kit drives Pouch.upgrade,
 * then plays a sound, sends a message, and syncs. Every sync goes through syncPouchData, so each
 * client update is a full snapshot of the slot count and items.
 */
package io.github.Ixvilix.securepouch.event;

import io.github.Ixvilix.securepouch.capability.ModCapabilities;
import io.github.Ixvilix.securepouch.capability.PouchProvider;
import io.github.Ixvilix.securepouch.core.ModItems;
import io.github.Ixvilix.securepouch.network.PacketHandler;
import io.github.Ixvilix.securepouch.network.SyncPouchDataPacket;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "securepouch")
public class ModEvents {

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if(event.getObject() instanceof Player) {
            // The presence check avoids attaching a second provider under the same key if another
            // handler has already supplied the capability.
            if(!event.getObject().getCapability(ModCapabilities.POUCH_CAPABILITY).isPresent()) {
                event.addCapability(ResourceLocation.fromNamespaceAndPath("securepouch", "pouch"), new PouchProvider());
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // The original player's capabilities are invalidated once it is removed, so they must be
        // revived to read the old pouch and then invalidated again afterwards.
        event.getOriginal().reviveCaps();
        // Round-tripping through NBT rebuilds the new player's handler at the old size instead of
        // sharing the old object. If either player lacks the capability, nothing is copied and the
        // new player keeps a fresh pouch of the configured size.
        event.getOriginal().getCapability(ModCapabilities.POUCH_CAPABILITY).ifPresent(oldStore -> {
            event.getEntity().getCapability(ModCapabilities.POUCH_CAPABILITY).ifPresent(newStore -> {
                // Copies the full 'currentSlots' count and inventory on clone.
                newStore.deserializeNBT(oldStore.serializeNBT());
            });
        });
        event.getOriginal().invalidateCaps();
        // Pouch data is kept on death as well.
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            syncPouchData(serverPlayer);
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            syncPouchData(serverPlayer);
        }
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            syncPouchData(serverPlayer);
        }
    }

    /**
     * Sends the whole pouch, both slot count and items, only to this player through
     * PacketDistributor.PLAYER. If the capability is absent, nothing is sent.
     */
    private static void syncPouchData(ServerPlayer player) {
        player.getCapability(ModCapabilities.POUCH_CAPABILITY).ifPresent(pouch -> {
            net.minecraft.nbt.CompoundTag data = pouch.serializeNBT();
            PacketHandler.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new SyncPouchDataPacket(data));
        });
    }


    @SubscribeEvent
    public static void onPlayerRightClick(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();

        // Handling is limited to stacks that match the upgrade kit while the level flag f_46443_
        // is false. Otherwise the event passes through untouched.
        if (!player.m_9236_().f_46443_ && stack.m_150930_(ModItems.POUCH_UPGRADE_KIT.get())) {
            player.getCapability(ModCapabilities.POUCH_CAPABILITY).ifPresent(pouch -> {
                // The upgrade() method handles the limit check internally.
                if (pouch.upgrade()) {
                    // On the success path, the reported slot count is read after the upgrade. For
                    // example, 26 slots with slotsPerUpgrade 5 and maxSlots 27 reports 27.
                    player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 0.75F, 1.0F);
                    player.m_213846_(Component.m_237110_("message.securepouch.pouch_upgraded", pouch.getCurrentSlots()));
                    // The stack call m_41774_(1) is skipped when the ability flag f_35937_ is set,
                    // so the stack is left as it is for such players.
                    if (!player.m_150110_().f_35937_) {
                        stack.m_41774_(1);
                    }
                    // Sync data after upgrade.
                    if (player instanceof ServerPlayer serverPlayer) {
                        syncPouchData(serverPlayer);
                    }
                } else {
                    // The pouch is already at the maximum slot count.
                    player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12507_, SoundSource.PLAYERS, 0.75F, 1.0F);
                    player.m_213846_(Component.m_237115_("message.securepouch.pouch_maxed"));
                }
            });

            // Both success and refusal cancel the event with SUCCESS, so the item's normal use
            // never runs. The stack is only changed on the success path, never when the pouch is
            // already full.
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }
}
