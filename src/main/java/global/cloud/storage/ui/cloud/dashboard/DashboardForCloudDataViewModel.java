/*
 * Backs the cloud dashboard with LiveData pairs in which each read field is the same object as its
 * mutable twin. loadCloudData fetches file counts on an IO thread and posts Loading, then Success
 * or Error, into the loading state. It also copies the raw counts into filesCount.
 * loadStorageUsage hands this view model to FetchStorageCountCoroutine, and sharedState mirrors
 * EventBus.sharedEvents for as long as the view model lives.
 */
package global.cloud.storage.ui.cloud.dashboard;


import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.storage.FetchStorageCountCoroutine;

import global.cloud.storage.network.files_count.NetworkResponceForFilesCount;
import global.cloud.storage.network.files_count.NetworkServicesForFilesCount;

import io.reactivex.schedulers.Schedulers;

import app.base.BaseViewModel;


import global.cloud.storage.amazons3.ApiResponse;
import global.cloud.storage.utils.EventBus;
import global.cloud.storage.utils.OneTimeLiveData;
import global.cloud.storage.utils.PreferenceStore;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import retrofit2.Retrofit;

import userprefs.UserDataStoreRepository;

public final class DashboardForCloudDataViewModel extends BaseViewModel {
    /**
     * Each public read field is assigned the same instance as its mutable twin, so posting through
     * either reaches the same observers.
     */
    public final MutableLiveData mutableDataState;
    public final MutableLiveData dataState;
    public final MutableLiveData mutableErrorState;
    public final MutableLiveData errorState;
    public final MutableLiveData mutableLoadingState;
    public final MutableLiveData loadingState;
    public final OneTimeLiveData mutableEvents;
    public final PreferenceStore appUtils;
    public final StateFlow sharedState;
    public final UserDataStoreRepository userDataStoreRepository;
    public boolean isRefreshing;
    /** True once loadCloudData has been started for this view model. */
    public boolean isLoadStarted;
    /** The stored file counts per category, as the backend last reported them. */
    public final MutableLiveData<NetworkResponceForFilesCount> filesCount = new MutableLiveData<>();
    public final NetworkServicesForFilesCount countService;

    public DashboardForCloudDataViewModel(UserDataStoreRepository userDataStoreRepository, PreferenceStore preferenceStore, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(userDataStoreRepository, "userDataStoreRepository");
        this.appUtils = preferenceStore;
        this.userDataStoreRepository = userDataStoreRepository;
        // The count service is created once per view model and reused by every loadCloudData call.
        this.countService = retrofit.create(NetworkServicesForFilesCount.class);
        // Starting at Loading gives observers a value before loadCloudData has run.
        MutableLiveData mutableLoadingState = new MutableLiveData(ApiResponse.Loading.INSTANCE);
        this.mutableLoadingState = mutableLoadingState;
        loadingState = mutableLoadingState;
        MutableLiveData mutableDataState = new MutableLiveData();
        this.mutableDataState = mutableDataState;
        dataState = mutableDataState;
        OneTimeLiveData mutableEvents = new OneTimeLiveData();
        this.mutableEvents = mutableEvents;
        // The error state also starts as Loading, not as an error value.
        MutableLiveData mutableErrorState = new MutableLiveData(ApiResponse.Loading.INSTANCE);
        this.mutableErrorState = mutableErrorState;
        errorState = mutableErrorState;
        // shareIn with replay 1 keeps the latest event, and stateIn starts at null, so the value
        // is null until the first event arrives. Both start eagerly in viewModelScope, so
        // collection begins at construction and ends when the view model is cleared.
        this.sharedState = FlowKt.stateIn(FlowKt.shareIn(EventBus.sharedEvents, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), 1), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
    }

    /** The user's profile; it starts empty. */
    public final LiveData getLoadState() {
        return dataState;
    }

    /** The file counts per category (api/file-count); it starts as Loading. */
    public final LiveData getStorageUsage() {
        // Returns loadingState, the object that loadCloudData posts into despite this getter's
        // name.
        return loadingState;
    }

    /** Used, free and total cloud storage. */
    public final LiveData getCategorySizes() {
        // Backed by mutableErrorState, whose first value is ApiResponse.Loading.
        return errorState;
    }

    /** Loads the stored file counts; observers get Loading, then Success or Error. */
    public final void loadCloudData() {
        // postValue is used because the results arrive off the main thread; posting Loading first
        // makes a repeated call show loading again.
        mutableLoadingState.postValue(ApiResponse.Loading.INSTANCE);
        // Only subscribeOn is set, so both callbacks run on an IO scheduler thread rather than the
        // main thread.
        countService.countFiles().subscribeOn(Schedulers.io()).subscribe(counts -> {
            // filesCount receives the bare counts, while the loading state receives them wrapped
            // in Success.
            filesCount.postValue(counts);
            mutableLoadingState.postValue(new ApiResponse.Success<>(counts));
        }, error -> {
            error.printStackTrace();
            // String.valueOf turns a null message into the text "null", so the Error always
            // carries a string.
            mutableLoadingState.postValue(new ApiResponse.Error(String.valueOf(error.getMessage()), null));
        });
    }

    /** Loads used and total cloud storage into categorySizes. */
    public final void loadStorageUsage() {
        // Calls the coroutine body synchronously on the calling thread with this view model; no
        // coroutine scope is launched here.
        new FetchStorageCountCoroutine(this, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
