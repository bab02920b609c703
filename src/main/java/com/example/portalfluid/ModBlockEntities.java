/*
 * Registers the mod's block entity types under the "portalfluid" namespace through a deferred
 * register, which takes effect once it is attached to the mod event bus.
 */
package com.example.portalfluid;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "portalfluid");

    /**
     * The lambda runs only at registration, so the block is looked up then, and the type is valid
     * on that one block.
     */
    public static final Supplier<BlockEntityType<PortalFluidLinkBlockEntity>> PORTAL_FLUID_LINK_BE =
            BLOCK_ENTITIES.register("portal_fluid_link",
                    () -> BlockEntityType.Builder.of(PortalFluidLinkBlockEntity::new,
                            ModBlocks.PORTAL_FLUID_LINK.get()).build(null));
}
