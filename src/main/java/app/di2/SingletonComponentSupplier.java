package app.di2;

import android.app.Application;

import app.deferred.ConfigModule;
import app.modules.AudioVolumeSource;
import app.modules.RepositoryModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the application's singleton component when ApplicationComponentManager first asks for it.
 */
public final class SingletonComponentSupplier implements ComponentSupplier {
    public final Application application;

    public SingletonComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        return new SingletonComponentImpl(new ApplicationContextModule(application), new AudioVolumeSource(), new RepositoryModule(), new ConfigModule());
    }
}
