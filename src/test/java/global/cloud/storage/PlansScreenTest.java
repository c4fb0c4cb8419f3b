package global.cloud.storage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.StandInPlayStore;
import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.databinding.PlansBinding;
import app.databinding.StorageMainBindingBase;
import global.cloud.storage.ui.main.MainActivity;
import global.cloud.storage.ui.more.MyWebViewFragment;
import global.cloud.storage.ui.subscriptions.PremiumSubscriptionFragment;
import global.cloud.storage.ui.subscriptions.betasubscription.PremiumBetaSubscriptionFragment;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import static testsupport.Host.runUntil;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;

/** A signed-in user who owns no plan: the splash opens a plans screen with the store's prices. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class PlansScreenTest {
    @After
    public void reset() {
        StandInPlayStore.reset();
    }


    private static NavHostFragment start(boolean betaScreen, Class<? extends Fragment> screen) {
        StandInPlayStore.addProduct("cloudstorage_monthly_basic", BillingClient.ProductType.SUBS, "Basic", "$1.99", 1_990_000L, "USD");
        StandInPlayStore.addProduct("cloudstorage_premium", BillingClient.ProductType.SUBS, "Premium", "$4.99", 4_990_000L, "USD");
        RuntimeEnvironment.getApplication().getSharedPreferences("Cloud_Storage", 0).edit()
                .putBoolean("SHOW_PERMISSION_DIALOG", true).putBoolean("USER_FLOW_FIRST_TIME", false)
                .putBoolean("IS_LOGIN", true).putBoolean("PLAN_SCREEN_BETA_CONFIG", betaScreen).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        runUntil(() -> screen.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment())
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return host;
    }

    @Test
    public void betaPlansScreenShowsPricesAndContinueStaysUnpaid() {
        NavHostFragment host = start(true, PremiumBetaSubscriptionFragment.class);
        PremiumBetaSubscriptionFragment plans = (PremiumBetaSubscriptionFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        PlansBinding binding = (PlansBinding) plans.getBinding();
        runUntil(() -> "$4.99".contentEquals(binding.tvDetailOne.getText()) && "$1.99".contentEquals(binding.tvPriceOne.getText()));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        binding.llCancelAnytime.performClick();
        runUntil(() -> StandInPlayStore.launchedFlows().size() == 1);
        assertEquals(Boolean.FALSE, plans.getViewModel().prefsUtils.getPreference(false, "ADS_REMOVE"));
    }

    @Test
    public void plansShowPricesContinueStaysUnpaidAndPrivacyOpens() {
        NavHostFragment host = start(false, PremiumSubscriptionFragment.class);
        NavController nav = host.getNavController();
        MainActivity activity = (MainActivity) host.requireActivity();
        PremiumSubscriptionFragment plans = (PremiumSubscriptionFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        StorageMainBindingBase binding = (StorageMainBindingBase) plans.getBinding();
        runUntil(() -> "$4.99".contentEquals(binding.tvItem18.getText()) && "$1.99".contentEquals(binding.tvItem16.getText()));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        binding.linearLayout.performClick();
        runUntil(() -> StandInPlayStore.launchedFlows().size() == 1);
        assertEquals(Arrays.asList("cloudstorage_monthly_basic"), StandInPlayStore.launchedFlows());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, plans.getViewModel().prefsUtils.getPreference(false, "ADS_REMOVE"));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        binding.tvItem21.performClick();
        runUntil(() -> nav.getCurrentDestination().getId() == R.id.webviewFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyWebViewFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        MyWebViewFragment page = (MyWebViewFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(activity.getString(R.string.privacy_policy_link), shadowOf((WebView) page.binding.webView).getLastLoadedUrl());
    }
}
