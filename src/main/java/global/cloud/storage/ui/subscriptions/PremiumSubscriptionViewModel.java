/*
 * Sets up an in-app billing connector for premium subscriptions over five product IDs, monthly and
 * yearly, and exposes loading, state and one-shot plan and purchase events. Each alias field holds
 * the same object as its original, so observers of either see the same values. The constructor
 * creates the network service and the connector, then registers a ViewModelEntry and a
 * HistoryListener on the connector's delegate. onCleared ends the connection.
 */
package global.cloud.storage.ui.subscriptions;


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

public final class PremiumSubscriptionViewModel extends BaseViewModel {
    public final PreferenceStore prefsUtils;
    public final IapConnector billingClient;
    public final MutableLiveData<Boolean> isLoading;
    public final OneTimeLiveData planEvent = new OneTimeLiveData();
    public final OneTimeLiveData planEventAlias = planEvent;
    public final MutableLiveData state = new MutableLiveData();
    public final MutableLiveData stateAlias = state;
    public final NetworkServiceForGetUser getUserService;
    public final OneTimeLiveData purchaseEvent = new OneTimeLiveData();
    public final OneTimeLiveData purchaseEventAlias = purchaseEvent;
    /**
     * Starts false; it is an AtomicBoolean, so it can be read and set from any thread.
     */
    public final AtomicBoolean purchased = new AtomicBoolean(false);

    public PremiumSubscriptionViewModel(Application app, PreferenceStore prefsUtils, Retrofit retrofit) {

        this.prefsUtils = prefsUtils;


        this.isLoading = new MutableLiveData<>();
        this.getUserService = retrofit.create(NetworkServiceForGetUser.class);
        // The loading flag is set before the connector is created, so observers start from false;
        // setValue needs the main thread.
        this.isLoading.setValue(Boolean.FALSE);
        // The 1 given to the listener configs, the entry and the history listener is the value
        // this view model uses, where the plan view model passes 0.
        this.billingClient = new IapConnector(app, CollectionsKt.listOf("subscription"),
                CollectionsKt.listOf(new String[]{"cloudstorage_monthly_basic", "cloudstorage_classic", "cloudstorage_premium",
                        "cloudstorage_yearly_classic", "cloudstorage_yearly_premium"}),
                CollectionsKt.listOf("subscription"), new ListenerConfig(this, 1),
                new ListenerConfig(this, 1));
        ViewModelEntry purchaseListener = new ViewModelEntry(this, 1);
        billingClient.getDelegate().viewModels.add(purchaseListener);
        HistoryListener historyListener = new HistoryListener(1);
        billingClient.getDelegate().pendingTasks.add(historyListener);
    }


    @Override
    protected final void onCleared() {
        // Closes the billing connection created in the constructor once the view model is cleared.
        this.billingClient.endConnection();
    }
}
