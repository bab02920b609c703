// Stand-in for NeoForge; fluids by name.
package net.neoforged.neoforge.fluids;

public class FluidStack {
    private final String fluid;
    private int amount;

    public FluidStack(String fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public String getFluid() {
        return fluid;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Amount only; NeoForge also counts an empty fluid as empty.
     */
    public boolean isEmpty() {
        return amount <= 0;
    }

    public FluidStack copy() {
        return new FluidStack(fluid, amount);
    }
}
