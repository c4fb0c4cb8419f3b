package global.cloud.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import global.cloud.storage.ui.main.MainActivity;
import global.cloud.storage.ui.splash.SplashScreenFragment;
import global.cloud.storage.ui.splash.SplashViewModel;
import global.cloud.storage.ui.userConsent.UserConsentDataFragment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;

/** The start: HiltApplication, MainActivity, the consent screen, the splash screen and its routing. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStartTest {

    private static void runUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(done.getAsBoolean());
    }

    // The buttons ignore taps within half a second of the clock's start (DebouncedClickListener).
    private static void tap(View button) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        button.performClick();
    }

    private static NavHostFragment navHost(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    @Test
    public void freshInstallShowsConsentAndAllowLeadsToTheInjectedSplashScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HiltApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.prefsUtils);
        NavHostFragment host = navHost(activity);
        assertEquals(R.id.userConsentDataFragment, host.getNavController().getCurrentDestination().getId());

        AtomicReference<SplashScreenFragment> splash = new AtomicReference<>();
        host.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, android.os.Bundle state) {
                if (f instanceof SplashScreenFragment) {
                    splash.set((SplashScreenFragment) f);
                }
            }
        }, false);
        UserConsentDataFragment consent = (UserConsentDataFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        tap(consent.binding.firstButton);
        runUntil(() -> splash.get() != null);

        assertEquals(Boolean.TRUE, consent.prefsUtils.getRawValue("SHOW_PERMISSION_DIALOG"));
        assertNotNull(splash.get().prefsUtils);
        assertTrue(splash.get().getViewModel() instanceof SplashViewModel);
        assertNotNull(((SplashViewModel) splash.get().getViewModel()).userDataStoreRepository);
    }

    @Test
    public void consentCancelClosesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserConsentDataFragment consent = (UserConsentDataFragment) navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        tap(consent.binding.secondButton);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void consentGivenFirstRunIsRoutedToTheLanguageScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Cloud_Storage", 0).edit()
                .putBoolean("SHOW_PERMISSION_DIALOG", true)
                .commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = navHost(activity).getNavController();
        runUntil(() -> nav.getCurrentDestination().getId() == R.id.languageFragment);
    }

    @Test
    public void signedInUserWithoutPurchaseIsRoutedToThePlans() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Cloud_Storage", 0).edit()
                .putBoolean("SHOW_PERMISSION_DIALOG", true)
                .putBoolean("USER_FLOW_FIRST_TIME", false)
                .putBoolean("IS_LOGIN", true)
                .commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = navHost(activity).getNavController();
        runUntil(() -> nav.getCurrentDestination().getId() == R.id.premiumSubscriptionFragment);
    }

    @Test
    public void theRemoteConfigsPlansExperimentRoutesTheNextStartToTheBetaPlans() throws Exception {
        java.io.File template = java.nio.file.Files.createTempFile("remote-config", ".json").toFile();
        java.nio.file.Files.write(template.toPath(), "{\"parameters\": {\"PremiumScreen_Exp\": {\"defaultValue\": {\"value\": \"true\"}}}}".getBytes());
        System.setProperty("app.remote.config", template.getPath());
        try {
            signedInUserWithoutPurchaseIsRoutedToThePlans();
            runUntil(() -> Boolean.TRUE.equals(RuntimeEnvironment.getApplication().getSharedPreferences("Cloud_Storage", 0).getAll().get("PLAN_SCREEN_BETA_CONFIG")));
            NavController nav = navHost(Robolectric.buildActivity(MainActivity.class).setup().get()).getNavController();
            runUntil(() -> nav.getCurrentDestination().getId() == R.id.premiumBetaSubscriptionFragment);
        } finally {
            System.clearProperty("app.remote.config");
        }
    }

    @Test
    public void offlineStartOpensTheUpdateScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Cloud_Storage", 0).edit()
                .putBoolean("SHOW_PERMISSION_DIALOG", true)
                .commit();
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        shadowOf(connectivity).clearAllNetworks();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = navHost(activity).getNavController();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        runUntil(() -> nav.getCurrentDestination().getId() == R.id.innerUpdateFragment);
    }
}
