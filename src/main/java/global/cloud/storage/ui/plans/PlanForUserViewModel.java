package global.cloud.storage.ui.plans;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import app.cloudfiles.y_2;

import global.cloud.storage.network.get_user.NetworkServiceForGetUser;
import global.cloud.storage.utils.OneTimeLiveData;
import global.cloud.storage.utils.PreferenceStore;

import java.util.concurrent.atomic.AtomicBoolean;

import listeners.BillingCallback;
import listeners.HistoryListener;
import listeners.PurchaseListener;

import retrofit2.Retrofit;

import app.billing.c_2;

/**
 * Plan screen model that owns its own billing client for two subscription product ids.
 */
public final class PlanForUserViewModel extends BaseViewModel {
    public final c_2 billingClient;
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
        this.isLoading.j(false);
        // Every callback and listener gets 0 as its second argument, while
        // PremiumSubscriptionViewModel passes 1 for the same classes. Keep each screen's number
        // consistent across all four.
        this.billingClient = new c_2(app, y_2.J("subscription"), y_2.K(new String[]{"cloudstorage_classic", "cloudstorage_premium"}), y_2.J("subscription"),
                new BillingCallback(this, 0), new BillingCallback(this, 0));
        PurchaseListener purchaseListener = new PurchaseListener(this, 0);
        // Listeners are added to collections reached through billingClient, so they must come
        // after the client is constructed.
        billingClient.a().c.add(purchaseListener);
        HistoryListener historyListener = new HistoryListener(0);
        billingClient.a().b.add(historyListener);
    }


    @Override
    public final void b() {
        billingClient.b();
    }
}
