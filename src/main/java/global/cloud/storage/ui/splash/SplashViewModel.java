package global.cloud.storage.ui.splash;


import app.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.splash.FirebaseConfigFetchCoroutine;
import app.splash.LoadListingCoroutine;
import app.splash.LoadUserCoroutine;

import global.cloud.storage.network.get_user.NetworkServiceForGetUser;
import global.cloud.storage.utils.OneTimeLiveData;
import global.cloud.storage.utils.PreferenceStore;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
    // The consent information the splash screen observes.
    public final MutableLiveData _consentInfo = new MutableLiveData();
    public final PreferenceStore prefsUtils;
    public final NetworkServiceForGetUser getUserService;

    /**
     * The Retrofit instance is used only to build the get-user service and is not kept.
     */
    public SplashViewModel(UserDataStoreRepository userDataStoreRepository, PreferenceStore prefsUtils, Retrofit retrofit) {
        super();
        Intrinsics.checkNotNullParameter(userDataStoreRepository, "userDataStoreRepository");
        this.userDataStoreRepository = userDataStoreRepository;

        this.prefsUtils = prefsUtils;

        // Built once per view model, and it uses the configuration of the Retrofit passed in.
        getUserService = retrofit.create(NetworkServiceForGetUser.class);

    }

    /**
     * Requests the user profile on the IO dispatcher (LoadUserCoroutine); the token is sent by the
     * network layer.
     */
    public final void loadUser(String token) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadUserCoroutine(this, null));
    }

    /** Requests the storage access for listing on the IO dispatcher (LoadListingCoroutine). */
    public final void loadListingData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadListingCoroutine(this, null));
    }

    /** Fetches the remote configuration for the splash screen (FirebaseConfigFetchCoroutine). */
    public final void loadFirebaseConfig(SplashScreenFragment fragment) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new FirebaseConfigFetchCoroutine(fragment, null));
    }
}
