/*
 * Sets up an in-app billing connector for subscription purchases limited to two product IDs, and
 * exposes LiveData for loading and state plus one-shot events. The constructor builds the user
 * network service from Retrofit, creates the connector, and registers a ViewModelEntry and a
 * HistoryListener on the connector's delegate. onCleared ends the connection, so the connector
 * lives exactly as long as the view model.
 */
package global.cloud.storage.ui.plans;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import global.cloud.storage.network.get_user.NetworkServiceForGetUser;
import global.cloud.storage.utils.OneTimeLiveData;
import global.cloud.storage.utils.PreferenceStore;

import java.util.concurrent.atomic.AtomicBoolean;

import app.listeners.ListenerConfig;
import listeners.HistoryListener;
import app.listeners.ViewModelEntry;

import retrofit2.Retrofit;

import app.billing.IapConnector;

public final class PlanForUserViewModel extends BaseViewModel {
    public final IapConnector billingClient;
    public final PreferenceStore prefsUtils;
    public final OneTimeLiveData singleEvent = new OneTimeLiveData();
    public final NetworkServiceForGetUser getUserService;
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final OneTimeLiveData event = new OneTimeLiveData();
    public final MutableLiveData state = new MutableLiveData();
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public PlanForUserViewModel(Application app, PreferenceStore prefsUtils, Retrofit retrofit) {


        this.prefsUtils = prefsUtils;
        // created but never stored
        new OneTimeLiveData();
        this.getUserService = retrofit.create(NetworkServiceForGetUser.class);
        // MutableLiveData.setValue must run on the main thread, so this view model has to be
        // constructed there.
        this.isLoading.setValue(false);
        // The 0 passed to both ListenerConfig objects, and to the entry and listener below,
        // differs from the 1 used by the premium-subscription view model with the same setup.
        this.billingClient = new IapConnector(app, CollectionsKt.listOf("subscription"), CollectionsKt.listOf(new String[]{"cloudstorage_classic", "cloudstorage_premium"}), CollectionsKt.listOf("subscription"),
                new ListenerConfig(this, 0), new ListenerConfig(this, 0));
        ViewModelEntry purchaseListener = new ViewModelEntry(this, 0);
        // The listeners are added after the connector is built, through its delegate's viewModels
        // and pendingTasks collections.
        billingClient.getDelegate().viewModels.add(purchaseListener);
        HistoryListener historyListener = new HistoryListener(0);
        billingClient.getDelegate().pendingTasks.add(historyListener);
    }


    @Override
    protected final void onCleared() {
        // Ends the billing connection when the view model is cleared; it is not reopened
        // afterwards.
        billingClient.endConnection();
    }
}
