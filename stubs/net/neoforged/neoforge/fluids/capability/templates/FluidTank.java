// Stand-in for NeoForge.
package net.neoforged.neoforge.fluids.capability.templates;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;

public class FluidTank {
    private final int capacity;
    private FluidStack fluid = new FluidStack("", 0);

    public FluidTank(int capacity) {
        this.capacity = capacity;
    }

    public FluidStack getFluid() {
        return fluid;
    }

    protected void onContentsChanged() {
    }

    /**
     * Ignores action and calls onContentsChanged even when 0 is filled; NeoForge's tank does
     * neither.
     */
    public int fill(FluidStack resource, FluidAction action) {
        if (!fluid.isEmpty() && !fluid.getFluid().equals(resource.getFluid())) {
            return 0;
        }
        int filled = Math.min(resource.getAmount(), capacity - fluid.getAmount());
        fluid = new FluidStack(resource.getFluid(), fluid.getAmount() + filled);
        onContentsChanged();
        return filled;
    }

    /**
     * Likewise notifies even when nothing drains.
     */
    public FluidStack drain(int maxDrain, FluidAction action) {
        int drained = Math.min(maxDrain, fluid.getAmount());
        fluid.setAmount(fluid.getAmount() - drained);
        onContentsChanged();
        return new FluidStack(fluid.getFluid(), drained);
    }

    public CompoundTag writeToNBT(HolderLookup.Provider registries, CompoundTag tag) {
        tag.put("Fluid", fluid.copy());
        return tag;
    }

    public void readFromNBT(HolderLookup.Provider registries, CompoundTag tag) {
        fluid = ((FluidStack) tag.get("Fluid")).copy();
    }
}
