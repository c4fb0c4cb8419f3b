/*
 * Lazily gets one value from the wrapped factory on the first get call, caches it, and then drops
 * the factory reference so that it can be garbage-collected.
 */
package app.di;

import dagger.internal.Provider;

import app.di2.ServiceFactory;

public final class CachingProvider implements Provider {

    public static final Object UNSET = new Object();
    public volatile Object value = UNSET;
    public volatile Provider provider;

    public CachingProvider(ServiceFactory multicastFactory) {
        this.provider = multicastFactory;
    }

    @Override
    public final Object get() {
        Object localReference = value;
        // UNSET is a sentinel object, so a factory that returns null still counts as a stored
        // result, and later calls return null without calling the factory again.
        if (localReference == UNSET) {
            Provider localProvider = provider;
            // A null provider means an earlier call already wrote value before it cleared
            // provider. Both fields are volatile, so value is read again here and holds that
            // stored result.
            if (localProvider == null) {
                localReference = value;
            } else {
                localReference = localProvider.get();
                value = localReference;
                provider = null;
            }
        }
        return localReference;
    }
}
