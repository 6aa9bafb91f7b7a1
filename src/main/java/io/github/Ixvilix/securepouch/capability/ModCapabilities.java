/*
 * Holds the one capability handle through which each player's pouch data, typed as IPouch, is
 * looked up and attached.
 */
package io.github.Ixvilix.securepouch.capability;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

public class ModCapabilities {
    public static final Capability<IPouch> POUCH_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});
}
