/*
 * Serves as the activity component that decides which view models Hilt builds and how fragments
 * get their component. a() lists the fourteen view model class names.
 * getHiltInternalFactoryFactory hands those names to Hilt's default factory as a class-keyed set,
 * together with a builder that makes a new ViewModelCImpl on each build().
 * fragmentComponentBuilder creates an ActivityCImpl for each fragment, linked back to this
 * component so that fragments use the same factory setup.
 */
package app.di2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import global.cloud.storage.ui.main.MainActivityInjector;

import com.google.common.collect.ImmutableSet;
import java.util.HashMap;
import java.util.Map;

public final class ViewModelKeys implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, MainActivityInjector {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;
    /**
     * Lets the anonymous fragment builder pass this component to ActivityCImpl, because inside it
     * this names the builder.
     */
    public final ViewModelKeys self = this;

    public ViewModelKeys(SingletonComponentImpl singletonComponent, ActivityRetainedCImpl activityRetainedComponent) {

        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }


    /**
     * Position matters: ViewModelCImpl pairs the name at position i with the provider for index i,
     * so this order must match SwitchingViewModelProvider's cases. Adding a view model means
     * extending this list, that switch and ViewModelCImpl's array together.
     */
    public final ImmutableSet<String> a() {

        return ImmutableSet.of(
                "global.cloud.storage.ui.cloud.files.CloudFilesViewModel",
                "global.cloud.storage.ui.cloud.dashboard.DashboardForCloudDataViewModel",
                "global.cloud.storage.ui.image_gallery.GalleryImageViewModel",
                "global.cloud.storage.ui.video_gallery.GalleryVideoViewModel",
                "global.cloud.storage.ui.Guest.GuestLoginViewModel",
                "global.cloud.storage.ui.language.LanguageViewModel",
                "global.cloud.storage.ui.login.LoginUserViewModel",
                "global.cloud.storage.ui.onboard.OnBoardViewModel",
                "global.cloud.storage.ui.plans.PlanForUserViewModel",
                "global.cloud.storage.ui.subscriptions.PremiumSubscriptionViewModel",
                "global.cloud.storage.ui.settings.SettingsViewModel",
                "global.cloud.storage.ui.splash.SplashViewModel",
                "global.cloud.storage.ui.dashboard.UserDashboardViewModel",
                "global.cloud.storage.ui.view_pager.ViewPagerViewModel"
        );    }

    /**
     * The names of a() as the class keys HiltViewModelFactory looks a view model up by.
     */
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // The values are all TRUE; Hilt's factory checks only whether a view model's class is
        // among the keys.
        Map<String, Boolean> keys = new HashMap<>();
        for (String name : a()) {
            keys.put(name, Boolean.TRUE);
        }
        return LazyClassKeyMap.of(keys);
    }

    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                return this;
            }

            @Override
            public ViewModelCImpl build() {
                // Each build() creates a new ViewModelCImpl, so providers are not shared between
                // view model creations.
                return new ViewModelCImpl(singletonComponent, activityRetainedComponent);
            }
        };
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Rebuilds the key map and a new builder on each call, including calls delegated from
        // ActivityCImpl.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public ActivityCImpl build() {
                // Each fragment gets its own ActivityCImpl, pointing back to this activity
                // component.
                return new ActivityCImpl(singletonComponent, self);
            }
        };
    }
}
