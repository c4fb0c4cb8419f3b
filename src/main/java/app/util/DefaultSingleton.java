/*
 * Single shared DeferredCallback instance that adds no behaviour of its own.
 */
package app.util;

import app.deferred.DeferredCallback;

public final class DefaultSingleton extends DeferredCallback {
    public static final DefaultSingleton instance = new DefaultSingleton();

}
