/*
 * Holds the user dashboard's state as LiveData for user data, used and total storage, and file,
 * image and video counts. It creates Retrofit services for the user and for packages. The class
 * has no methods of its own, so values change only when other code posts to the public mutable
 * fields.
 */
package global.cloud.storage.ui.dashboard;


import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;


import global.cloud.storage.network.get_packages_id.NetworkServiceForGetPackages;
import global.cloud.storage.network.get_user.NetworkServiceForGetUser;
import global.cloud.storage.utils.AppContextHolder;
import global.cloud.storage.utils.OneTimeLiveData;
import global.cloud.storage.utils.PreferenceStore;

import retrofit2.Retrofit;

import userprefs.UserDataStoreRepository;

public final class UserDashboardViewModel extends BaseViewModel {
    public final AppContextHolder fileUtils;
    public final NetworkServiceForGetPackages packageService;
    public final MutableLiveData mutableUserState;
    public final MutableLiveData userState;
    public final NetworkServiceForGetUser userService;
    public final MutableLiveData mutableUsedStorage;
    public final MutableLiveData usedStorage;
    public final MutableLiveData mutableTotalStorage;
    public final MutableLiveData totalStorage;
    public final MutableLiveData mutableFileCount;
    public final MutableLiveData fileCount;
    public final MutableLiveData mutableImageCount;
    public final MutableLiveData imageCount;
    public final MutableLiveData mutableVideoCount;
    public final MutableLiveData videoCount;
    /** The encryption keys, as KeysLoader last loaded them (the upload encrypts with the first). */
    public final MutableLiveData deviceStorage;

    /**
     * The Retrofit instance must already be configured, since both service proxies are built from
     * it here.
     */
    public UserDashboardViewModel(
            Application application,
            PreferenceStore preferenceStore,
            Retrofit retrofit,
            AppContextHolder allFileUtils,
            UserDataStoreRepository userDataStoreRepository
    ) {
        Intrinsics.checkNotNullParameter(allFileUtils, "allFileUtils");
        Intrinsics.checkNotNullParameter(userDataStoreRepository, "userDataStoreRepository");
        this.fileUtils = allFileUtils;

        // create returns a proxy whose calls follow the annotations on NetworkServiceForGetUser.
        this.userService = retrofit.create(NetworkServiceForGetUser.class);

        // A single LiveData serves as mutableUserState, userState and deviceStorage, so a value
        // posted to any of them is seen through all three.
        MutableLiveData userLiveData = new MutableLiveData();
        this.mutableUserState = userLiveData;
        this.userState = userLiveData;
        this.deviceStorage = userLiveData;


        new OneTimeLiveData();

        this.packageService = retrofit.create(NetworkServiceForGetPackages.class);

        new MutableLiveData();

        // Storage and count values start at 0, so observers show a number before any data arrives.
        this.mutableUsedStorage = new MutableLiveData(0);
        this.usedStorage = this.mutableUsedStorage;

        this.mutableTotalStorage = new MutableLiveData(0);
        this.totalStorage = this.mutableTotalStorage;

        // The three count pairs follow the same rule: each read field is the same object as its
        // mutable field.
        this.mutableFileCount = new MutableLiveData(0);
        this.fileCount = this.mutableFileCount;
        this.mutableImageCount = new MutableLiveData(0);
        this.imageCount = this.mutableImageCount;
        this.mutableVideoCount = new MutableLiveData(0);
        this.videoCount = this.mutableVideoCount;
    }
}
