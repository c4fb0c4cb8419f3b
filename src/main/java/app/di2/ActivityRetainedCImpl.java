package app.di2;

public final class ActivityRetainedCImpl implements kc.a, dagger.hilt.android.internal.managers.a, dagger.hilt.android.internal.managers.f_2, pc.a {

    public ve.a activityProvider;
    public final ActivityRetainedCImpl self = this;
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedCImpl(SingletonComponentImpl singletonComponent) {

        this.singletonComponent = singletonComponent;
        // initialize() runs after singletonComponent is set, so activityProvider is assigned
        // before the constructor returns.
        initialize();
    }

    private void initialize() {

        this.activityProvider =
                qc.a
                        .a(new ComponentBuilderProvider());
    }
}
