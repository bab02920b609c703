/*
 * Defines the link block. newBlockEntity gives each block a PortalFluidLinkBlockEntity, and the
 * ticker from getTicker sends each tick to that entity's static tick method. The static helper
 * reports which of the six neighbouring positions holds a nether portal block.
 */
package com.example.portalfluid;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The link block; its block entity moves fluid through an adjacent nether portal.
 */
public class PortalFluidLinkBlock extends Block implements EntityBlock {

    public PortalFluidLinkBlock(Properties properties) {
        super(properties);
    }

    /**
     * Checks neighbours in Direction's declaration order (down, up, north, south, west, east) and
     * returns the first that holds a nether portal. With portals both below and to the north, DOWN
     * wins; null means none of the six is a portal.
     */
    public static Direction findAdjacentPortal(Level level, BlockPos pos) {
        for (Direction dir : Direction.values()) {
            if (level.getBlockState(pos.relative(dir)).is(Blocks.NETHER_PORTAL)) {
                return dir;
            }
        }
        return null;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PortalFluidLinkBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state,
            BlockEntityType<T> type) {
        // The same ticker is returned on both sides and for any type. The cast holds because
        // newBlockEntity only creates PortalFluidLinkBlockEntity.
        return (tickerLevel, pos, tickerState, blockEntity) -> PortalFluidLinkBlockEntity.tick(
                tickerLevel, pos, tickerState, (PortalFluidLinkBlockEntity) blockEntity);
    }
}
