/*
 * View model exposing a single LiveData, dataState, whose value starts as null.
 */
package global.cloud.storage.ui.onboard;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import retrofit2.Retrofit;

public final class OnBoardViewModel extends BaseViewModel {


    public final MutableLiveData dataState = new MutableLiveData(null);

    public OnBoardViewModel(Retrofit retrofit) {
    }
}
