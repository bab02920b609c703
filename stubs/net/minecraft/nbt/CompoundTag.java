// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Stores any Object, unlike Minecraft's CompoundTag, which holds only Tags.
 */
public class CompoundTag extends HashMap<String, Object> {
    public boolean contains(String key) {
        return containsKey(key);
    }

    public CompoundTag getCompound(String key) {
        return (CompoundTag) get(key);
    }
}
