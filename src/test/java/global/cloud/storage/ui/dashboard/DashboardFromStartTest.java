package global.cloud.storage.ui.dashboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.PlansBinding;
import app.s3upload.FileType;
import app.s3upload.S3Uploader;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import config.BucketConfig;
import global.cloud.storage.ui.cloud.files.CloudFilesFragment;
import global.cloud.storage.ui.main.MainActivity;
import global.cloud.storage.utils.AppConstants;
import global.cloud.storage.ui.subscriptions.betasubscription.PremiumBetaSubscriptionFragment;


import java.io.File;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.file.Files;
import java.time.Duration;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import testsupport.Host;
import testsupport.LocalServers;
import testsupport.SignedIn;

import static testsupport.Host.runUntil;

/** From the start, a signed-in user with files stored sees the counts the backend computed from the bucket. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DashboardFromStartTest {

    @After
    public void forgetWorkManager() throws Exception {
        Host.forgetWorkManager();
    }

    @Test
    public void signedInUserSeesTheStoredCountsOnTheDashboard() throws Exception {
        MainActivity activity = SignedIn.startOnDashboard("a.png", "b.png");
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

        // Back, then "yes" in the exit dialog, leaves the app.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeLeavingUploadOpensTheSheetAndACategoryItsCloudFiles() throws Exception {
        MainActivity activity = SignedIn.startOnDashboard("a.png", "b.png");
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
        // "No" keeps the user on the dashboard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        exit.findViewById(R.id.btn_cancel).performClick();
        assertFalse(exit.isShowing());
        assertEquals(R.id.cloudMainDashboard, nav.getCurrentDestination().getId());

        // The upload button opens the upload sheet with its five kinds of files.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        dashboard.getMainBinding().clContent.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.getBottomSheet().isShowing());
        dashboard.getBottomSheet().dismiss();

        // Without all-files access a category first asks for it; allow opens the system setting.
        Host.setAllFilesAccess(activity, AppOpsManager.MODE_IGNORED);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the clicks' debounce, as on a phone that has been up a while
        dashboard.getMainBinding().cardOptionFour.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // With access granted, the category opens its cloud files.
        Host.setAllFilesAccess(activity, AppOpsManager.MODE_ALLOWED);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        dashboard.getMainBinding().cardOptionFour.performClick();
        runUntil(() -> nav.getCurrentDestination().getId() == R.id.cloudImageFragment);
        assertEquals("images", nav.getCurrentBackStackEntry().getArguments().getString("type"));
    }

    @Test
    public void aChosenCloudFileDownloadsIntoDownloadsEqualToTheOriginal() throws Exception {
        MainActivity activity = SignedIn.startOnDashboard("a.png", "b.png");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        CloudMainDashboard dashboard = (CloudMainDashboard) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The dashboard loads the user's encryption keys; a file the app uploaded is stored encrypted with them.
        runUntil(() -> !AppConstants.sampleHistory.isEmpty());
        Keys keys = (Keys) AppConstants.sampleHistory.get(0);
        // A history of two key pairs: each file is written once, with the first.
        AppConstants.sampleHistory.add(new Keys(1L, "0123456789abcdef0123456789abcdef", "fedcba9876543210"));
        byte[] original = new byte[70_000];
        for (int i = 0; i < original.length; i++) original[i] = (byte) (i * 31);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys.getSpaceKey().getBytes(), "AES"), new IvParameterSpec(keys.getIvKey().getBytes()));
        for (String name : new String[] {"holiday.jpg-1700000001", "beach.jpg-1700000002"}) {
            LocalServers.put(S3Uploader.INSTANCE.buildObjectKey(name, BucketConfig.INSTANCE.getUserKey(), FileType.IMAGES), cipher.doFinal(original));
        }

        Host.setAllFilesAccess(activity, AppOpsManager.MODE_ALLOWED);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        dashboard.getMainBinding().cardOptionFour.performClick();
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CloudFilesFragment
                && ((CloudFilesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getFilesAdapter().getFiles().size() == 4
                && ((CloudFilesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().recyclerView.getAdapter() != null);
        CloudFilesFragment files = (CloudFilesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView recycler = files.getBinding().recyclerView;
        for (int chosen = 0; chosen < 4; chosen++) {
            if (!files.getFilesAdapter().getFiles().get(chosen).getName().endsWith(".jpg")) continue;
            recycler.scrollToPosition(chosen);
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, 1080, 1920);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            recycler.findViewHolderForAdapterPosition(chosen).itemView.performClick();
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        files.getBinding().button.performClick();
        runUntil(() -> nav.getCurrentDestination().getId() == R.id.fragmentDownload);

        for (String name : new String[] {"holiday.jpg", "beach.jpg"}) {
            File written = new File(Environment.getExternalStorageDirectory(), "Download/acme_downloads/" + name);
            runUntil(() -> written.length() == original.length);
            assertArrayEquals(original, Files.readAllBytes(written.toPath()));
        }
    }
}
