/*
 * Builds the activity-retained component. SingletonComponentImpl's retained builder creates it,
 * and it keeps one RetainedLifecycleImpl for its whole lifetime. Its activity builder produces a
 * new ViewModelKeys activity component on each build(), linked to this component and to the
 * singleton graph.
 */
package app.di2;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedCImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    public Provider activityProvider;
    /**
     * Lets the anonymous builder below refer to this component, because inside it this names the
     * builder itself.
     */
    public final ActivityRetainedCImpl self = this;
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedCImpl(SingletonComponentImpl singletonComponent) {

        this.singletonComponent = singletonComponent;
        initialize();
    }

    private void initialize() {

        // DoubleCheck wraps ComponentBuilderProvider, so the first get() creates the
        // RetainedLifecycleImpl and every later call returns that same instance.
        this.activityProvider =
                DoubleCheck.provider(new ComponentBuilderProvider());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because the wrapped provider only ever returns a RetainedLifecycleImpl.
        return (ActivityRetainedLifecycle) activityProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is not stored; every activity component is built only from the
                // singleton component and this retained component.
                return this;
            }

            @Override
            public ViewModelKeys build() {
                return new ViewModelKeys(singletonComponent, self);
            }
        };
    }
}
