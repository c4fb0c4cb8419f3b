/*
 * Creates a new RetainedLifecycleImpl on every get(); ActivityRetainedCImpl wraps it in
 * DoubleCheck so each retained component keeps one.
 */
package app.di2;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class ComponentBuilderProvider implements Provider {

    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {return new RetainedLifecycleImpl();}
}
