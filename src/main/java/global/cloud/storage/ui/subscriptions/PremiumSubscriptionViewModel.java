package global.cloud.storage.ui.subscriptions;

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
 * Same setup as the plan screen, but it offers five product ids, monthly and yearly, and passes 1
 * to its callbacks and listeners.
 */
public final class PremiumSubscriptionViewModel extends BaseViewModel {
    public final PreferenceStore prefsUtils;
    public final c_2 billingClient;
    public final MutableLiveData<Boolean> isLoading;
    public final OneTimeLiveData planEvent = new OneTimeLiveData();
    /**
     * Each Alias field refers to the same object as the field above it, so a value posted through
     * one is seen through both.
     */
    public final OneTimeLiveData planEventAlias = planEvent;
    public final MutableLiveData state = new MutableLiveData();
    public final MutableLiveData stateAlias = state;
    public final NetworkServiceForGetUser getUserService;
    public final OneTimeLiveData purchaseEvent = new OneTimeLiveData();
    public final OneTimeLiveData purchaseEventAlias = purchaseEvent;
    /**
     * Starts false for every new view model instance.
     */
    public final AtomicBoolean purchased = new AtomicBoolean(false);

    public PremiumSubscriptionViewModel(Application app, PreferenceStore prefsUtils, Retrofit retrofit) {

        this.prefsUtils = prefsUtils;


        this.isLoading = new MutableLiveData<>();
        this.getUserService = retrofit.create(NetworkServiceForGetUser.class);
        this.isLoading.j(Boolean.FALSE);
        // The product id list sets which subscriptions this client covers. Adding a plan here does
        // not add it to the plan screen.
        this.billingClient = new c_2(app, y_2.J("subscription"),
                y_2.K(new String[]{"cloudstorage_monthly_basic", "cloudstorage_classic", "cloudstorage_premium",
                        "cloudstorage_yearly_classic", "cloudstorage_yearly_premium"}),
                y_2.J("subscription"), new BillingCallback(this, 1),
                new BillingCallback(this, 1));
        PurchaseListener purchaseListener = new PurchaseListener(this, 1);
        // Keep these registrations after the client exists, because they go into collections
        // reached through it.
        billingClient.a().c.add(purchaseListener);
        HistoryListener historyListener = new HistoryListener(1);
        billingClient.a().b.add(historyListener);
    }


    @Override
    public final void b() {
        this.billingClient.b();
    }
}
