/*
 * Handles the outcome of the storage count request for the dashboard view model. A type 0 instance
 * computes free, total and used storage from an ObjectCounterModel, saves the free value as the
 * AVAILABLE_STORAGE preference and posts a Success with the values in gibibytes. Other types print
 * the Throwable and post an Error with its message. Both clear EventBus.isEnabled, except after a
 * successful type 0 result.
 */
package app.storage;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import global.cloud.storage.amazons3.ApiResponse;
import global.cloud.storage.amazons3.ObjectCounterModel;
import global.cloud.storage.network.storage.StorageResponse;
import global.cloud.storage.ui.cloud.dashboard.DashboardForCloudDataViewModel;
import global.cloud.storage.utils.EventBus;

import kotlin.Unit;

// Type 0 handles the object counter result; any other type handles the error.
public final class StorageCountCallback implements Function1 {
    public final int type;
    public final DashboardForCloudDataViewModel viewModel;

    public StorageCountCallback(DashboardForCloudDataViewModel dashboardForCloudDataViewModel, int i) {
        this.type = i;
        this.viewModel = dashboardForCloudDataViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        DashboardForCloudDataViewModel viewModel = this.viewModel;
        switch (type) {
            case 0: {
                final ObjectCounterModel objectCounterModel = (ObjectCounterModel) obj;
                // A null model skips straight to clearing isEnabled without posting anything, so
                // observers keep whatever state was last posted.
                if (objectCounterModel != null) {
                    try {
                        // Free space is total minus used in the model's raw units, and the
                        // preference stores this raw value, not the converted one.
                        final double availableStorage = (objectCounterModel.getTotalStorage() - objectCounterModel.getUsedStorage());
                        viewModel.appUtils.putPreference(availableStorage, "AVAILABLE_STORAGE");
                        final MutableLiveData mutableErrorState = viewModel.mutableErrorState;
                        // Values are divided by 2^30 for the response.
                        final StorageResponse storageResponse = new StorageResponse(availableStorage / 1073741824.0, objectCounterModel.getTotalStorage() / 1073741824.0, objectCounterModel.getUsedStorage() / 1073741824.0);
                        // Example: a total of 10737418240 and used of 4294967296 post 6.0 free,
                        // 10.0 total and 4.0 used.
                        mutableErrorState.postValue(new ApiResponse.Success<>(storageResponse));
                        return unit;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                EventBus.isEnabled = false;
                return unit;
            }
            default: {
                ((Throwable) obj).printStackTrace();
                // String.valueOf turns a null message into the text "null" rather than failing.
                viewModel.mutableErrorState.postValue(new ApiResponse.Error(String.valueOf(((Throwable) obj).getMessage()), null));
                EventBus.isEnabled = false;
                return unit;
            }
        }
    }
}
