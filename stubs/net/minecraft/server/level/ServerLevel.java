// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.Set;
import java.util.TreeSet;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final Set<String> forcedChunks = new TreeSet<>();
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension);
        this.server = server;
        server.levels.put(dimension, this);
    }

    public MinecraftServer getServer() {
        return server;
    }

    /**
     * Does nothing here; in Minecraft it returns the chunk, loading it first if needed.
     */
    public void getChunk(int x, int z) {
    }

    public void setChunkForced(int x, int z, boolean forced) {
        if (forced) {
            forcedChunks.add(x + "," + z);
        } else {
            forcedChunks.remove(x + "," + z);
        }
    }
}
