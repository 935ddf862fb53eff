// Stand-in for Minecraft's LazyLoadedValue: makes its value on the first get().
package net.minecraft.util;

import java.util.function.Supplier;

public class LazyLoadedValue<T> {
    private final Supplier<T> factory;
    private T value;

    public LazyLoadedValue(Supplier<T> factory) {
        this.factory = factory;
    }

    public T get() {
        // A null result runs the factory again, unlike Minecraft's memoized supplier.
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
