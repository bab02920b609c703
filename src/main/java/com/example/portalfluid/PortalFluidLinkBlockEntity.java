/*
 * Moves fluid from a link block beside a portal to a matching link beside a portal in the other
 * dimension, 250 mB at a time. On the server, every tenth tick maps this position between
 * overworld and nether coordinates, force-loads that chunk and searches around it for a partner.
 * The tank persists under "Tank", and setRemoved releases the forced chunk.
 */
package com.example.portalfluid;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

public class PortalFluidLinkBlockEntity extends BlockEntity {

    /**
     * Holds up to 4000 mB, and each change marks the block entity dirty so the new contents are
     * saved.
     */
    private final FluidTank tank = new FluidTank(4000) {
        @Override
        protected void onContentsChanged() {
            setChanged();
        }
    };

    private static final int TICK_INTERVAL = 10;

    /**
     * Not saved, so it restarts at zero after a reload.
     */
    private int tickCounter = 0;

    public PortalFluidLinkBlockEntity(BlockPos pos, BlockState state) {
        // Reads the registered type, so instances can only be built after block entity
        // registration has run.
        super(ModBlockEntities.PORTAL_FLUID_LINK_BE.get(), pos, state);
    }

    /**
     * Client calls return at once; on the server the counter goes 9 to 10, resets to 0, and a
     * transfer is attempted.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, PortalFluidLinkBlockEntity be) {
        if (level.isClientSide) return;

        be.tickCounter++;
        if (be.tickCounter < TICK_INTERVAL) return;
        be.tickCounter = 0;

        be.tryTransferFluid((ServerLevel) level, pos);
    }

    private void tryTransferFluid(ServerLevel level, BlockPos pos) {
        Direction portalDir = PortalFluidLinkBlock.findAdjacentPortal(level, pos);
        // Without a portal next to this block, nothing is linked and no chunk is forced.
        if (portalDir == null) return;

        ResourceKey<Level> currentDim = level.dimension();
        ResourceKey<Level> targetDim;
        BlockPos targetPos;

        // Nether horizontal coordinates are scaled by 8 relative to the overworld
        if (currentDim.equals(Level.OVERWORLD)) {
            targetDim = Level.NETHER;
            // Shifting right by 3 floors, as the portal does: x = -15 maps to -2, x = 15 to 1.
            targetPos = new BlockPos(pos.getX() >> 3, pos.getY(), pos.getZ() >> 3);
        } else if (currentDim.equals(Level.NETHER)) {
            targetDim = Level.OVERWORLD;
            // Multiplying restores the position only up to the floored remainder, e.g. nether x =
            // -2 maps to overworld x = -16.
            targetPos = new BlockPos(pos.getX() * 8, pos.getY(), pos.getZ() * 8);
        } else {
            return;
        }

        MinecraftServer server = level.getServer();
        if (server == null) return;

        ServerLevel targetLevel = server.getLevel(targetDim);
        if (targetLevel == null) return;

        ChunkPos chunkPos = new ChunkPos(targetPos);
        // Loads the target chunk before forcing it so the partner search can read block entities
        // there; it stays forced until setRemoved clears it.
        targetLevel.getChunk(chunkPos.x, chunkPos.z);
        targetLevel.setChunkForced(chunkPos.x, chunkPos.z, true);

        PortalFluidLinkBlockEntity partner = findPartner(targetLevel, targetPos);
        if (partner == null) return;

        if (!tank.getFluid().isEmpty()) {
            FluidStack toTransfer = tank.getFluid().copy();
            // Caps each step at 250 mB: 1000 mB stored sends 250, while 100 stored sends all 100.
            toTransfer.setAmount(Math.min(toTransfer.getAmount(), 250));
            // The partner may accept less, or nothing if it is nearly full or holds another fluid;
            // draining exactly the accepted amount keeps the total fluid unchanged.
            int accepted = partner.tank.fill(toTransfer, IFluidHandler.FluidAction.EXECUTE);
            if (accepted > 0) {
                tank.drain(accepted, IFluidHandler.FluidAction.EXECUTE);
            }
        }
    }

    /**
     * Scans a 129 by 41 by 129 box, which is up to 682,281 positions, looping x, then y, then z.
     * It returns the first link that also sits beside a portal, or null if none does.
     */
    private PortalFluidLinkBlockEntity findPartner(ServerLevel targetLevel, BlockPos center) {
        int searchRadius = 64;
        int searchRadiusY = 20;
        for (int dx = -searchRadius; dx <= searchRadius; dx++) {
            for (int dy = -searchRadiusY; dy <= searchRadiusY; dy++) {
                for (int dz = -searchRadius; dz <= searchRadius; dz++) {
                    BlockPos checkPos = center.offset(dx, dy, dz);
                    if (targetLevel.getBlockEntity(checkPos) instanceof PortalFluidLinkBlockEntity be) {
                        if (PortalFluidLinkBlock.findAdjacentPortal(targetLevel, checkPos) != null) {
                            return be;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // The key must match the "Tank" lookup in loadAdditional.
        tag.put("Tank", tank.writeToNBT(registries, new CompoundTag()));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A missing tag leaves the tank empty, as constructed.
        if (tag.contains("Tank")) {
            tank.readFromNBT(registries, tag.getCompound("Tank"));
        }
    }

    public FluidTank getTank() {
        // Returns the live tank, so fills and drains through it also mark the block entity
        // changed.
        return tank;
    }

    @Override
    public void setRemoved() {
        super.setRemoved();
        // Recomputes the same target as tryTransferFluid so the chunk it forced is released; on
        // the client nothing was forced, so nothing is done.
        if (level instanceof ServerLevel serverLevel) {
            ResourceKey<Level> currentDim = serverLevel.dimension();
            BlockPos pos = getBlockPos();

            ResourceKey<Level> targetDim;
            BlockPos targetPos;

            if (currentDim.equals(Level.OVERWORLD)) {
                targetDim = Level.NETHER;
                targetPos = new BlockPos(pos.getX() >> 3, pos.getY(), pos.getZ() >> 3);
            } else if (currentDim.equals(Level.NETHER)) {
                targetDim = Level.OVERWORLD;
                targetPos = new BlockPos(pos.getX() * 8, pos.getY(), pos.getZ() * 8);
            } else {
                return;
            }

            MinecraftServer server = serverLevel.getServer();
            if (server == null) return;

            ServerLevel targetLevel = server.getLevel(targetDim);
            if (targetLevel == null) return;

            ChunkPos chunkPos = new ChunkPos(targetPos);
            targetLevel.setChunkForced(chunkPos.x, chunkPos.z, false);
        }
    }
}
