package com.example.portalfluid;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The mod class; registers its blocks, items and block entity types on the mod event bus.
 */
@Mod("portalfluid")
public class PortalFluid {

    /**
     * NeoForge passes the mod event bus here, and a DeferredRegister not attached to it never
     * registers its entries.
     */
    public PortalFluid(IEventBus modEventBus) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
    }
}
