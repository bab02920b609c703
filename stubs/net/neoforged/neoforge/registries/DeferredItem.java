// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredItem<T> extends DeferredHolder<Object, T> {
    DeferredItem(Supplier<? extends T> supplier) {
        super(supplier);
    }
}
