package global.cloud.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.databinding.CardBaseBinding;
import app.databinding.CardTextBindingBase;
import app.databinding.OnboardBaseBinding;
import app.databinding.OnboardBindingBase;
import app.onboard.OnBoardFirstFragment;
import app.onboard.OnBoardSecondFragment;
import app.onboard.OnBoardThirdFragment;
import global.cloud.storage.ui.language.LanguageFragment;
import global.cloud.storage.ui.main.MainActivity;
import global.cloud.storage.ui.onboard.OnBoardingFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;

/** First run from the start: splash, language (search, pick, apply), onboarding (next, next, done), login. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class FirstRunTest {
    private static void runUntil(BooleanSupplier done) {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment page(OnBoardingFragment onboarding, Class<?> type) {
        for (Fragment f : onboarding.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return f;
        }
        return null;
    }

    private static LanguageFragment startOnLanguageScreen(boolean premium) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Cloud_Storage", 0).edit()
                .putBoolean("SHOW_PERMISSION_DIALOG", true).putBoolean("ADS_REMOVE", premium).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        runUntil(() -> host.getNavController().getCurrentDestination().getId() == R.id.languageFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LanguageFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return (LanguageFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void premiumUserGetsNoNativeAd() {
        LanguageFragment language = startOnLanguageScreen(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, language.getBinding().adView.getVisibility());
    }

    @Test
    public void skipOnTheFirstOnboardingPageLeadsToLogin() {
        NavHostFragment host = (NavHostFragment) startOnLanguageScreen(false).getParentFragment();
        host.getNavController().navigate(R.id.onBoardingFragment);
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof OnBoardingFragment
                && page((OnBoardingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment(), OnBoardFirstFragment.class) != null);
        OnBoardingFragment onboarding = (OnBoardingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        tap(((CardTextBindingBase) ((OnBoardFirstFragment) page(onboarding, OnBoardFirstFragment.class)).getBinding()).textView);
        runUntil(() -> host.getNavController().getCurrentDestination().getId() == R.id.loginFragment);
    }

    @Test
    public void languageThenOnboardingLeadToLogin() {
        LanguageFragment language = startOnLanguageScreen(false);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Cloud_Storage", 0);
        NavHostFragment host = (NavHostFragment) language.getParentFragment();
        NavController nav = host.getNavController();
        // A user without a plan gets the placeholder native ad that the splash loaded.
        runUntil(() -> language.getBinding().adView.getVisibility() == View.VISIBLE && language.getBinding().adView.getNativeAd() != null);
        language.getBinding().selectAllBinding.etSearch.setText("fren");
        RecyclerView rows = language.getBinding().recyclerView;
        runUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        tap(rows.getChildAt(0));
        tap(language.getBinding().ivTopIcon);

        assertEquals("fr", prefs.getString("bn", null));
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        runUntil(() -> nav.getCurrentDestination().getId() == R.id.onBoardingFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof OnBoardingFragment);

        OnBoardingFragment onboarding = (OnBoardingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        runUntil(() -> page(onboarding, OnBoardFirstFragment.class) != null);
        tap(((CardTextBindingBase) ((OnBoardFirstFragment) page(onboarding, OnBoardFirstFragment.class)).getBinding()).materialCard);
        runUntil(() -> ((OnboardBindingBase) onboarding.getBinding()).pager.getCurrentItem() == 1 && page(onboarding, OnBoardSecondFragment.class) != null);
        tap(((OnboardBaseBinding) ((OnBoardSecondFragment) page(onboarding, OnBoardSecondFragment.class)).getBinding()).cardView);
        runUntil(() -> ((OnboardBindingBase) onboarding.getBinding()).pager.getCurrentItem() == 2 && page(onboarding, OnBoardThirdFragment.class) != null);
        tap(((CardBaseBinding) ((OnBoardThirdFragment) page(onboarding, OnBoardThirdFragment.class)).getBinding()).cardView);
        runUntil(() -> nav.getCurrentDestination().getId() == R.id.loginFragment);
    }
}
