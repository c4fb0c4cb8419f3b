package global.cloud.storage.ui.splash;

import app.base.BaseViewModel;

import app.cloudfiles.y_2;

import global.cloud.storage.network.get_user.NetworkServiceForGetUser;
import global.cloud.storage.utils.OneTimeLiveData;
import global.cloud.storage.utils.PreferenceStore;

import retrofit2.Retrofit;

import userprefs.UserDataStoreRepository;

public final class SplashViewModel extends BaseViewModel {
    public final UserDataStoreRepository userDataStoreRepository;
    public final OneTimeLiveData navigationEvent = new OneTimeLiveData();
    // same instance as navigationEvent
    public final OneTimeLiveData navigationEventAlias = navigationEvent;

    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean isSplashShown;
    public final PreferenceStore prefsUtils;
    public final NetworkServiceForGetUser getUserService;

    /**
     * The Retrofit instance is used only to build the get-user service and is not kept.
     */
    public SplashViewModel(UserDataStoreRepository userDataStoreRepository, PreferenceStore prefsUtils, Retrofit retrofit) {
        super();
        y_2.k(userDataStoreRepository, "userDataStoreRepository");
        this.userDataStoreRepository = userDataStoreRepository;

        this.prefsUtils = prefsUtils;

        // Built once per view model, and it uses the configuration of the Retrofit passed in.
        getUserService = retrofit.create(NetworkServiceForGetUser.class);

    }
}
