// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    final List<DeferredHolder<T, ?>> holders = new ArrayList<>();

    public static <T> DeferredRegister<T> create(Object registry, String namespace) {
        return new DeferredRegister<>();
    }

    public static Items createItems(String namespace) {
        return new Items();
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        return add(new DeferredHolder<>(supplier));
    }

    <H extends DeferredHolder<T, ?>> H add(H holder) {
        holders.add(holder);
        return holder;
    }

    /**
     * Builds every entry at once and ignores bus; NeoForge's registers them when the bus fires
     * RegisterEvent.
     */
    public void register(IEventBus bus) {
        holders.forEach(DeferredHolder::bind);
    }

    public static class Items extends DeferredRegister<Object> {
        public DeferredItem<BlockItem> registerSimpleBlockItem(DeferredHolder<Block, ?> block) {
            return add(new DeferredItem<>(() -> new BlockItem(block.get())));
        }
    }
}
