/*
 * Makes a factory run at most once per wrapper and shares the result with every later caller.
 * Concurrent first calls queue on the wrapper's own monitor and read the stored value again inside
 * it. A factory that recursively gets a different value through the same wrapper fails, and does
 * not overwrite it silently.
 */
package app.di;

import dagger.internal.Provider;

/**
 * A provider that calls its factory once and then returns the cached value,
 * guarded by double-checked locking.
 */
public final class ScopedProvider implements Provider {

    public static final Object UNSET = new Object();
    public volatile Provider factory;
    public volatile Object value = UNSET;

    public ScopedProvider(Provider factory) {
        this.factory = factory;
    }

    /**
     * An existing ScopedProvider is returned unchanged, so wrapping twice still gives a single
     * cache instead of a cache around a cache.
     */
    public static Provider wrap(Provider instance) {
        return instance instanceof ScopedProvider ? instance : new ScopedProvider(instance);
    }

    @Override
    public final Object get() {
        Object localReference = value;
        if (localReference == UNSET) {
            synchronized (this) {
                // Reading value again under the lock matters because another thread may have
                // finished the factory call while this one waited for the monitor.
                Object currentValue = value;
                if (currentValue == UNSET) {
                    localReference = factory.get();

                    // A value stored while the factory ran means a recursive call.
                    Object reentrant = value;
                    // synchronized is reentrant, so a recursive get on the same thread re-enters
                    // this block and can store a value first. Getting the identical object back
                    // that way is accepted, and only a different result fails.
                    if (reentrant != UNSET && reentrant != localReference) {
                        throw new IllegalStateException(
                            "Scoped provider was invoked recursively returning "
                                + "different results: "
                                + reentrant
                                + " & "
                                + localReference
                                + ". This is likely due to a circular dependency.");
                    }

                    value = localReference;
                    // Clearing factory only after value is set means later calls stop at the UNSET
                    // check and never dereference the null factory.
                    factory = null;
                } else {
                    localReference = currentValue;
                }
            }
        }
        return localReference;
    }
}
