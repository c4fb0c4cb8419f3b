package global.cloud.storage.ui.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.StandInPlayStore;

import global.cloud.storage.utils.PreferenceStore;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import retrofit2.Retrofit;

/** A plan the store says the user owns makes the user premium (ADS_REMOVE). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlansBillingTest {
    @After
    public void reset() {
        StandInPlayStore.reset();
    }

    private static PremiumSubscriptionViewModel plans() {
        Application app = RuntimeEnvironment.getApplication();
        PremiumSubscriptionViewModel vm = new PremiumSubscriptionViewModel(app,
                new PreferenceStore(app.getSharedPreferences("Cloud_Storage", 0)),
                new Retrofit.Builder().baseUrl("http://localhost/").build());
        vm.purchaseEvent.observeForever(x -> { });
        // The owned-plan query runs on a background coroutine and answers on the main looper.
        for (int i = 0; i < 500 && vm.purchaseEvent.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return vm;
    }

    @Test
    public void anOwnedPlanMakesTheUserPremium() {
        StandInPlayStore.setPurchase("cloudstorage_premium", BillingClient.ProductType.SUBS);
        PremiumSubscriptionViewModel vm = plans();
        assertEquals(Arrays.asList("cloudstorage_premium"), vm.purchaseEvent.getValue());
        assertEquals(Boolean.TRUE, vm.prefsUtils.getPreference(false, "ADS_REMOVE"));
    }
}
