package global.cloud.storage.ui.cloud.dashboard;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import app.cloudfiles.y_2;

import global.cloud.storage.amazons3.ApiResponse;
import global.cloud.storage.utils.EventBus;
import global.cloud.storage.utils.OneTimeLiveData;
import global.cloud.storage.utils.PreferenceStore;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import retrofit2.Retrofit;

import userprefs.UserDataStoreRepository;

/**
 * Each public LiveData is the same object as its mutable counterpart, so a write to either reaches
 * every observer.
 */
public final class DashboardForCloudDataViewModel extends BaseViewModel {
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

    public DashboardForCloudDataViewModel(UserDataStoreRepository userDataStoreRepository, PreferenceStore preferenceStore, Retrofit retrofit) {
        y_2.k(userDataStoreRepository, "userDataStoreRepository");
        this.appUtils = preferenceStore;
        this.userDataStoreRepository = userDataStoreRepository;
        // The loading and error states both start out holding ApiResponse.Loading.INSTANCE, so
        // observers get a value at once. dataState starts empty and delivers nothing until it is
        // set.
        MutableLiveData mutableLoadingState = new MutableLiveData(ApiResponse.Loading.INSTANCE);
        this.mutableLoadingState = mutableLoadingState;
        loadingState = mutableLoadingState;
        MutableLiveData mutableDataState = new MutableLiveData();
        this.mutableDataState = mutableDataState;
        dataState = mutableDataState;
        OneTimeLiveData mutableEvents = new OneTimeLiveData();
        this.mutableEvents = mutableEvents;
        MutableLiveData mutableErrorState = new MutableLiveData(ApiResponse.Loading.INSTANCE);
        this.mutableErrorState = mutableErrorState;
        errorState = mutableErrorState;
        // Sharing starts eagerly, so collection of EventBus.sharedEvents begins at construction
        // rather than at the first subscriber. A replay of 1 keeps the latest event, and the state
        // is null until the first event arrives.
        this.sharedState = FlowKt.stateIn(FlowKt.shareIn(EventBus.sharedEvents, l7.a.o(this), SharingStarted.Companion_2.getEagerly(), 1), l7.a.o(this), SharingStarted.Companion_2.getEagerly(), null);
    }

}
