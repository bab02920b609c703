// Stand-in for Minecraft.
package net.minecraft.core.registries;

public class Registries {
    /**
     * Plain Objects, unlike Minecraft's ResourceKey registry keys.
     */
    public static final Object BLOCK = new Object();
    public static final Object BLOCK_ENTITY_TYPE = new Object();
}
