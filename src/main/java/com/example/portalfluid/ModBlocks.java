/*
 * Holds the deferred block register for the portalfluid namespace and its one entry, the link
 * block. That block is only constructed, with default properties, once PortalFluid passes BLOCKS
 * to the mod event bus.
 */
package com.example.portalfluid;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Blocks for the portalfluid namespace.
 */
public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.BLOCK, "portalfluid");

    /**
     * Call get() only after registration has run; before then no block instance exists behind this
     * holder.
     */
    public static final DeferredHolder<Block, PortalFluidLinkBlock> PORTAL_FLUID_LINK =
            BLOCKS.register("portal_fluid_link",
                    () -> new PortalFluidLinkBlock(BlockBehaviour.Properties.of()));
}
