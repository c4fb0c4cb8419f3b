package app.dashboard;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import global.cloud.storage.ui.dashboard.KeysResponse;
import global.cloud.storage.ui.dashboard.UserDashboardViewModel;
import global.cloud.storage.utils.AppConstants;

import java.util.ArrayList;



/**
 * One callback type for several view-model fields; kind 0 takes a keys response, 1 an error, and
 * any other value an Integer for a counter.
 */
public final class DashboardObserver implements Function1 {
    // Selects which view-model value this callback updates.
    public final int kind;
    public final UserDashboardViewModel viewModel;

    public DashboardObserver(UserDashboardViewModel userDashboardViewModel, int i) {
        this.kind = i;
        this.viewModel = userDashboardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        UserDashboardViewModel userDashboardViewModel = this.viewModel;
        switch (i) {
            case 0:
                KeysResponse it = (KeysResponse) obj;
                MutableLiveData userState = userDashboardViewModel.mutableUserState;
                // An empty key list is published as a new empty list rather than the response's
                // own list.
                if (!it.getKeys().isEmpty()) {
                    // The download worker decrypts with these keys.
                    AppConstants.sampleHistory = it.getKeys();
                    userState.postValue(it.getKeys());
                } else {
                    userState.postValue(new ArrayList<>());
                }
                return unit;
            case 1:
                Throwable it2 = (Throwable) obj;
                it2.printStackTrace();
                // A failed keys request also leaves observers with an empty list, not the previous
                // keys.
                userDashboardViewModel.mutableUserState.postValue(new ArrayList<>());
                return unit;
            case 2:
                int intValue = ((Integer) obj).intValue();
                userDashboardViewModel.mutableTotalStorage.postValue(intValue);
                return unit;
            case 3:
                int intValue2 = ((Integer) obj).intValue();
                userDashboardViewModel.mutableUsedStorage.postValue(intValue2);
                return unit;
            case 4:
                int intValue3 = ((Integer) obj).intValue();
                userDashboardViewModel.mutableFileCount.postValue(intValue3);
                return unit;
            // Kinds 5 and above all land here, so an unknown kind updates the image count.
            default:
                int intValue4 = ((Integer) obj).intValue();
                userDashboardViewModel.mutableImageCount.postValue(intValue4);
                return unit;
        }
    }
}
