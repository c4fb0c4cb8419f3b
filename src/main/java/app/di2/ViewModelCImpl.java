/*
 * Acts as the view-model component. ViewModelKeys' builder creates a new one on each build(). The
 * constructor makes one SwitchingViewModelProvider per view model, with indexes 0 to 13.
 * getHiltViewModelMap exposes those providers keyed by view model class, so HiltViewModelFactory
 * can pick the one it needs.
 */
package app.di2;


import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent  {

    /**
     * Each provider is fixed to the index of its view model's switch case in
     * SwitchingViewModelProvider.
     */
    public SwitchingViewModelProvider cloudFilesProvider;
    public SwitchingViewModelProvider dashboardForCloudDataProvider;
    public SwitchingViewModelProvider galleryImageProvider;
    public SwitchingViewModelProvider galleryVideoProvider;
    public SwitchingViewModelProvider guestLoginProvider;
    public SwitchingViewModelProvider languageProvider;
    public SwitchingViewModelProvider loginUserProvider;
    public SwitchingViewModelProvider onBoardProvider;
    public SwitchingViewModelProvider planForUserProvider;
    public SwitchingViewModelProvider premiumSubscriptionProvider;
    public SwitchingViewModelProvider settingsProvider;
    public SwitchingViewModelProvider splashProvider;
    public SwitchingViewModelProvider userDashboardProvider;
    public SwitchingViewModelProvider viewPagerProvider;

    public ViewModelCImpl(SingletonComponentImpl singletonComponent, ActivityRetainedCImpl activityRetainedComponent) {

        // Only the singleton component is passed on; each index here must name the case that
        // builds the view model this field is named after.
        this.cloudFilesProvider =
                new SwitchingViewModelProvider(singletonComponent, 0);

        this.dashboardForCloudDataProvider =
                new SwitchingViewModelProvider(singletonComponent, 1);

        this.galleryImageProvider =
                new SwitchingViewModelProvider(singletonComponent, 2);

        this.galleryVideoProvider =
                new SwitchingViewModelProvider(singletonComponent, 3);

        this.guestLoginProvider =
                new SwitchingViewModelProvider(singletonComponent, 4);

        this.languageProvider =
                new SwitchingViewModelProvider(singletonComponent, 5);

        this.loginUserProvider =
                new SwitchingViewModelProvider(singletonComponent, 6);

        this.onBoardProvider =
                new SwitchingViewModelProvider(singletonComponent, 7);

        this.planForUserProvider =
                new SwitchingViewModelProvider(singletonComponent, 8);

        this.premiumSubscriptionProvider =
                new SwitchingViewModelProvider(singletonComponent, 9);

        this.settingsProvider =
                new SwitchingViewModelProvider(singletonComponent, 10);

        this.splashProvider =
                new SwitchingViewModelProvider(singletonComponent, 11);

        this.userDashboardProvider =
                new SwitchingViewModelProvider(singletonComponent, 12);

        this.viewPagerProvider =
                new SwitchingViewModelProvider(singletonComponent, 13);
    }

    /**
     * Each view model's provider under its class name, in the order of ViewModelKeys.a().
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The array order must match both the constructor's indexes and the names from a(),
        // because the loop pairs them by position: providers[0] has index 0 and goes under
        // names.get(0), the CloudFilesViewModel name.
        SwitchingViewModelProvider[] providers = {cloudFilesProvider, dashboardForCloudDataProvider, galleryImageProvider,
                galleryVideoProvider, guestLoginProvider, languageProvider, loginUserProvider, onBoardProvider,
                planForUserProvider, premiumSubscriptionProvider, settingsProvider, splashProvider,
                userDashboardProvider, viewPagerProvider};
        // a() reads no fields, so a ViewModelKeys with null components is enough to get the names.
        // ImmutableSet keeps insertion order, and asList preserves it.
        List<String> names = new ViewModelKeys(null, null).a().asList();
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        for (int i = 0; i < providers.length; i++) {
            // The double cast only changes the static type; generics are erased, so nothing is
            // checked at run time.
            map.put(names.get(i), (Provider<ViewModel>) (Provider) providers[i]);
        }
        // LazyClassKeyMap looks a Class up by its name, so the view model classes need not be
        // loaded to build the map.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here uses assisted injection, so this map is empty.
        return Collections.emptyMap();
    }
}
