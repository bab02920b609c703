/*
 * Deferred item register that gives the portal fluid link block a plain block item under the
 * block's own name.
 */
package com.example.portalfluid;

import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("portalfluid");

    public static final DeferredItem<?> PORTAL_FLUID_LINK =
            ITEMS.registerSimpleBlockItem(ModBlocks.PORTAL_FLUID_LINK);
}
