/*
 * Creates all fourteen Hilt view models from one Provider class. The index fixed at construction
 * selects a switch case, and that case gathers the view model's dependencies from the singleton
 * component and calls its constructor. ViewModelCImpl makes one instance per index. Its view-model
 * map pairs each index with the class name at the same position in ViewModelKeys.a(), so the case
 * numbers, that list and ViewModelCImpl's array must stay in the same order. Every get() returns a
 * new view model; nothing is cached here.
 */
package app.di2;

import android.app.Application;

import com.google.firebase.auth.FirebaseAuth;

import global.cloud.storage.ui.Guest.GuestLoginViewModel;
import global.cloud.storage.ui.cloud.dashboard.DashboardForCloudDataViewModel;
import global.cloud.storage.ui.cloud.files.CloudFilesViewModel;
import global.cloud.storage.ui.dashboard.UserDashboardViewModel;
import global.cloud.storage.ui.image_gallery.GalleryImageViewModel;
import global.cloud.storage.ui.language.LanguageViewModel;
import global.cloud.storage.ui.login.LoginUserViewModel;
import global.cloud.storage.ui.onboard.OnBoardViewModel;
import global.cloud.storage.ui.plans.PlanForUserViewModel;
import global.cloud.storage.ui.settings.SettingsViewModel;
import global.cloud.storage.ui.splash.SplashViewModel;
import global.cloud.storage.ui.subscriptions.PremiumSubscriptionViewModel;
import global.cloud.storage.ui.video_gallery.GalleryVideoViewModel;
import global.cloud.storage.ui.view_pager.ViewPagerViewModel;
import global.cloud.storage.utils.AppContextHolder;
import global.cloud.storage.utils.PreferenceStore;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import userprefs.UserDataStoreRepository;

public final class SwitchingViewModelProvider implements Provider {

    public final SingletonComponentImpl singletonImpl;
    /**
     * Must be 0 to 13; get() throws AssertionError carrying the index for any other value.
     */
    public final int viewModelIndex;

    public SwitchingViewModelProvider(SingletonComponentImpl singletonComponentImpl, int viewModelIndex) {

        this.singletonImpl   = singletonComponentImpl;
        this.viewModelIndex  = viewModelIndex;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {

        SwitchingViewModelProvider provider = this;

        SingletonComponentImpl ctx = provider.singletonImpl;
        int v = provider.viewModelIndex;

        // Cached services read from the component's providers are the same objects on every call.
        // The Application comes from the context module. PreferenceStore and Retrofit come from
        // static methods that build new instances on each call, so two view models never share a
        // Retrofit client.
        switch (v) {

            default:
                throw new AssertionError(v);

            case 0:
                
                // Example: index 0 yields a CloudFilesViewModel holding the Application, a freshly
                // built Retrofit and the shared user data store repository.
                Application app = ApplicationContextModule_ProvideApplicationFactory.provideApplication(ctx.contextModule);
                Retrofit rf = SingletonComponentImpl.provideRetrofit(ctx);
                UserDataStoreRepository udsr = (UserDataStoreRepository) ctx.userDataStoreRepositoryProvider.get();

                return new CloudFilesViewModel(app, rf, udsr);

            case 1:
                // The fetch order differs from the constructor's parameter order, which takes the
                // repository first, then the preference store, then Retrofit.
                PreferenceStore ps = SingletonComponentImpl.providePreferenceStore(ctx);
                Retrofit rf2 = SingletonComponentImpl.provideRetrofit(ctx);
                UserDataStoreRepository udsr2 = (UserDataStoreRepository) ctx.userDataStoreRepositoryProvider.get();

                return new DashboardForCloudDataViewModel(udsr2, ps, rf2);

            case 2:
                // The two gallery view models take no dependencies, so indexes 2 and 3 just
                // construct them.
                return new GalleryImageViewModel();

            case 3:
                return  new GalleryVideoViewModel();

            case 4:
                // The session manager provider's value is cast to AppContextHolder; any other type
                // there throws ClassCastException when this view model is built.
                AppContextHolder ach = (AppContextHolder) ctx.sessionManagerProvider.get();
                PreferenceStore ps2 = SingletonComponentImpl.providePreferenceStore(ctx);
                UserDataStoreRepository udsr3 = (UserDataStoreRepository) ctx.userDataStoreRepositoryProvider.get();

                return  new GuestLoginViewModel(ach, ps2, udsr3);

            case 5:
                Retrofit rf3 = SingletonComponentImpl.provideRetrofit(ctx);
                AppContextHolder ach2 = (AppContextHolder) ctx.sessionManagerProvider.get();
                PreferenceStore ps3 = SingletonComponentImpl.providePreferenceStore(ctx);

                return new LanguageViewModel(rf3, ach2, ps3);

            case 6:

                // The cached FirebaseAuth instance is the same one that SettingsViewModel receives
                // at index 10.
                FirebaseAuth fath = (FirebaseAuth) ctx.firebaseAuthProvider.get();
                PreferenceStore ps4 = SingletonComponentImpl.providePreferenceStore(ctx);
                Retrofit rf4 = SingletonComponentImpl.provideRetrofit(ctx);
                UserDataStoreRepository udsr4 = (UserDataStoreRepository) ctx.userDataStoreRepositoryProvider.get();

                return new LoginUserViewModel(fath, ps4, rf4, udsr4);

            case 7:
                Retrofit rf5 = SingletonComponentImpl.provideRetrofit(ctx);

                // OnBoardViewModel needs only a Retrofit client.
                return new OnBoardViewModel(rf5);

            case 8:
                Application app2 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(ctx.contextModule);
                PreferenceStore ps5 =  SingletonComponentImpl.providePreferenceStore(ctx);
                Retrofit retrofitf = SingletonComponentImpl.provideRetrofit(ctx);

                return new PlanForUserViewModel(app2, ps5, retrofitf);

            case 9:
                Application app3 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(ctx.contextModule);
                PreferenceStore ps6 = SingletonComponentImpl.providePreferenceStore(ctx);
                Retrofit retrofit8 = SingletonComponentImpl.provideRetrofit(ctx);

                return new PremiumSubscriptionViewModel(app3, ps6, retrofit8);

            case 10:
                FirebaseAuth fatah2 = (FirebaseAuth) ctx.firebaseAuthProvider.get();
                Retrofit retrofit9 = SingletonComponentImpl.provideRetrofit(ctx);
                AppContextHolder appContextHolder = (AppContextHolder) ctx.sessionManagerProvider.get();
                // SettingsViewModel takes its five dependencies in the order FirebaseAuth,
                // Retrofit, AppContextHolder, Application, repository, not in fetch order.
                Application app4 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(ctx.contextModule);
                UserDataStoreRepository udsra = (UserDataStoreRepository) ctx.userDataStoreRepositoryProvider.get();

                return new SettingsViewModel(fatah2, retrofit9, appContextHolder, app4, udsra);

            case 11:
                Retrofit retrofit10 = SingletonComponentImpl.provideRetrofit(ctx);
                PreferenceStore preferenceStorea = SingletonComponentImpl.providePreferenceStore(ctx);
                UserDataStoreRepository udsrb = (UserDataStoreRepository) ctx.userDataStoreRepositoryProvider.get();

                // The repository is passed first even though Retrofit is built first in this case.
                return new SplashViewModel(udsrb, preferenceStorea, retrofit10);

            case 12:
                Application app5 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(ctx.contextModule);
                PreferenceStore preferenceStoreb = SingletonComponentImpl.providePreferenceStore(ctx);
                Retrofit retrofit11 = SingletonComponentImpl.provideRetrofit(ctx);
                AppContextHolder appContextHoldere = (AppContextHolder) ctx.sessionManagerProvider.get();
                UserDataStoreRepository udsrc = (UserDataStoreRepository) ctx.userDataStoreRepositoryProvider.get();

                return new UserDashboardViewModel(app5, preferenceStoreb, retrofit11, appContextHoldere, udsrc);

            case 13:

                Application app6 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(ctx.contextModule);
                Retrofit retrofit12 = SingletonComponentImpl.provideRetrofit(ctx);
                PreferenceStore preferenceStored = SingletonComponentImpl.providePreferenceStore(ctx);
                UserDataStoreRepository udsrd =  (UserDataStoreRepository) ctx.userDataStoreRepositoryProvider.get();

                return new ViewPagerViewModel(app6, retrofit12, preferenceStored, udsrd);
        }
    }
}
