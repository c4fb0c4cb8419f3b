package global.cloud.storage.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.PlansBinding;
import app.s3upload.CloudApiClient;
import app.s3upload.FileType;
import app.s3upload.S3Uploader;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import config.BucketConfig;
import global.cloud.storage.HiltApplication;
import global.cloud.storage.network.login.NetworkServicesForUser;
import global.cloud.storage.network.login.NetworkUserLoginRequest;
import global.cloud.storage.ui.main.MainActivity;
import global.cloud.storage.ui.subscriptions.betasubscription.PremiumBetaSubscriptionFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import testsupport.LocalServers;

/** From the start, a signed-in user with files stored sees the counts the backend computed from the bucket. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DashboardFromStartTest {

    private static void runUntil(BooleanSupplier done) {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void signedInUserSeesTheStoredCountsOnTheDashboard() throws Exception {
        MainActivity activity = startSignedInWithTwoImages();
        runUntil(() -> {
            TextView images = activity.findViewById(R.id.tv_images_size);
            return images != null && "2".contentEquals(images.getText());
        });
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_videos_size)).getText().toString());
        // A premium user (ADS_REMOVE) gets no native ad.
        assertEquals(View.GONE, activity.findViewById(R.id.adNative).getVisibility());
    }

    @Test
    public void aFreeUserLeavesThePlansForTheDashboardAndSeesThePlaceholderNativeAd() throws Exception {
        LocalServers.start();
        ShadowEnvironment.addExternalDir("sdcard");
        RuntimeEnvironment.getApplication().getSharedPreferences("Cloud_Storage", 0).edit()
                .putBoolean("SHOW_PERMISSION_DIALOG", true).putBoolean("USER_FLOW_FIRST_TIME", false)
                .putBoolean("IS_LOGIN", true).putBoolean("PLAN_SCREEN_BETA_CONFIG", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PremiumBetaSubscriptionFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        PremiumBetaSubscriptionFragment plans = (PremiumBetaSubscriptionFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ((PlansBinding) plans.getBinding()).ivIconOne.performClick();
        runUntil(() -> nav.getCurrentDestination().getId() == R.id.cloudMainDashboard);
        runUntil(() -> activity.findViewById(R.id.adNative) != null
                && activity.findViewById(R.id.adNative).getVisibility() == View.VISIBLE);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adNative)).getChildCount());
    }

    @Test
    public void backAsksBeforeLeavingUploadOpensTheSheetAndACategoryItsCloudFiles() throws Exception {
        MainActivity activity = startSignedInWithTwoImages();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        CloudMainDashboard dashboard = (CloudMainDashboard) host.getChildFragmentManager().getPrimaryNavigationFragment();
        runUntil(() -> "2".contentEquals(((TextView) activity.findViewById(R.id.tv_images_size)).getText()));

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(activity.getString(R.string.are_you_sure_exit),
                ((TextView) exit.findViewById(R.id.tv_description)).getText().toString());
        exit.dismiss();

        // The upload button opens the upload sheet with its five kinds of files.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        dashboard.getMainBinding().clContent.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.getBottomSheet().isShowing());
        dashboard.getBottomSheet().dismiss();

        // All-files access granted, as the storage check on Android 11+ asks.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the clicks' debounce, as on a phone that has been up a while
        dashboard.getMainBinding().cardOptionFour.performClick();
        runUntil(() -> nav.getCurrentDestination().getId() == R.id.cloudImageFragment);
        assertEquals("images", nav.getCurrentBackStackEntry().getArguments().getString("type"));
    }

    private static MainActivity startSignedInWithTwoImages() throws Exception {
        LocalServers.start();
        ShadowEnvironment.addExternalDir("sdcard");
        HiltApplication app = (HiltApplication) RuntimeEnvironment.getApplication();
        CloudApiClient.INSTANCE.initialize(app.userDataStoreRepository);
        String sub = "dash" + System.nanoTime();
        String claims = "{\"sub\":\"" + sub + "\",\"email\":\"flo@example.com\"}";
        String idToken = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        String token = CloudApiClient.retrofit.create(NetworkServicesForUser.class)
                .userLogin(new NetworkUserLoginRequest(idToken, "google")).blockingFirst().getToken();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.userDataStoreRepository.setToken(token, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> S3Uploader.INSTANCE.refreshCredentials(result -> { }, c));
        String folder = "flo@example.com-" + sub;
        for (String name : new String[]{"a.png", "b.png"}) {
            File file = File.createTempFile("upload", ".bin");
            Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
            S3Uploader.s3Client.putObject(BucketConfig.INSTANCE.getBucketName(),
                    S3Uploader.INSTANCE.buildObjectKey(name + "-1700000000", folder, FileType.IMAGES), file);
        }
        app.getSharedPreferences("Cloud_Storage", 0).edit()
                .putBoolean("SHOW_PERMISSION_DIALOG", true)
                .putBoolean("USER_FLOW_FIRST_TIME", false)
                .putBoolean("IS_LOGIN", true)
                .putBoolean("ADS_REMOVE", true)
                .commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        runUntil(() -> nav.getCurrentDestination().getId() == R.id.cloudMainDashboard);
        return activity;
    }
}
