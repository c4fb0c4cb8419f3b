package global.cloud.storage.ui.subscriptions;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.StandInPlayStore;
import com.melmemex.cloudsbackup.storagespaceapp.R;

import global.cloud.storage.ui.main.MainActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowEnvironment;

import testsupport.LocalServers;

import static testsupport.Host.runUntil;

/** A plan the store says the user owns makes the user premium, and the premium gates follow. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlansBillingTest {
    @After
    public void reset() {
        StandInPlayStore.reset();
    }


    private static NavHostFragment start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    @Test
    public void anOwnedPlanMakesTheUserPremiumAndTheNextStartOpensTheDashboard() {
        LocalServers.start();
        ShadowEnvironment.addExternalDir("sdcard");
        StandInPlayStore.setPurchase("cloudstorage_premium", BillingClient.ProductType.SUBS);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Cloud_Storage", 0);
        prefs.edit().putBoolean("SHOW_PERMISSION_DIALOG", true).putBoolean("USER_FLOW_FIRST_TIME", false)
                .putBoolean("IS_LOGIN", true).commit();

        // A signed-in user without the premium flag is sent to the plans, which find the owned plan.
        NavHostFragment first = start();
        runUntil(() -> first.getNavController().getCurrentDestination().getId() == R.id.premiumSubscriptionFragment
                && prefs.getBoolean("ADS_REMOVE", false));

        // The next start takes the premium route to the dashboard, with no ads.
        NavHostFragment second = start();
        runUntil(() -> second.getNavController().getCurrentDestination().getId() == R.id.cloudMainDashboard
                && second.requireActivity().findViewById(R.id.adNative) != null);
        assertEquals(android.view.View.GONE, second.requireActivity().findViewById(R.id.adNative).getVisibility());
    }
}
