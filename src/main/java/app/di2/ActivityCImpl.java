/*
 * Acts as the fragment-level component of a hand-built Hilt graph. A ViewModelKeys activity
 * component creates one for each fragment through its fragment builder, passing itself and the
 * shared singleton component. The many injector interfaces let fragment classes reach it as their
 * entry point. Its one method sends fragment view-model creation back to the owning activity
 * component.
 */
package app.di2;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityCImpl implements
        FragmentComponent,
        GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        app.splash.ComponentInterface,
        app.settings.SettingsFragmentInjector,
        app.dashboard.GeneratedFragmentComponent,
        app.guestlogin.GuestLoginFragmentInjector,
        app.pager.FragmentComponentEntry,
        app.ui.listeners.SelectionContactsFragmentInjector,
        app.ui.subscriptions.SubscriptionFragmentInjector,
        app.gallery.GalleryImagesFragment_GeneratedInjector,
        app.onboard.OnBoardFirstFragmentInjector,
        app.onboard.OnBoardingFragmentInjector,
        app.onboard.OnBoardThirdFragmentInjector,
        app.onboard.OnBoardSecondFragmentInjector,
        audio.selection.SelectionAudiosInjector,
        premium.PremiumFragmentInjector,
        language.LanguageFragmentInjector,
        consent.UserConsentInjector,
        app.cloudfiles.CloudFilesFragmentInjector,
        app.gallery2.DownloadNavigationCoroutine,
        app.selection.ui.DownloadNavigationCoroutine,
        app.upload.transfer.FragmentUploadTransferInjector,
        global.cloud.storage.ui.cloud.download.FragmentDownloadInjector,
        login.LoginUserFragmentInjector {

    /**
     * The activity component that built this one; fragment view models come from its factory
     * factory.
     */
    public final ViewModelKeys hiltViewModelKeys;
    public final SingletonComponentImpl singletonComponent;

    public ActivityCImpl(SingletonComponentImpl singletonComponent, ViewModelKeys hiltViewModelKeys) {

        this.singletonComponent = singletonComponent;
        this.hiltViewModelKeys  = hiltViewModelKeys;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating means a fragment looks view models up in the same fourteen-name key set as
        // its activity and builds them through the same ViewModelCImpl builder; each call creates
        // a new factory factory.
        return hiltViewModelKeys.getHiltInternalFactoryFactory();
    }
}
