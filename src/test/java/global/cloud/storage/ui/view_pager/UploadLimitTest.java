package global.cloud.storage.ui.view_pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import app.billing.PlanSkus;
import app.databinding.PermissionDialogBaseBinding;
import app.databinding.StorageItemBinding;
import app.gallery.GalleryState;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import global.cloud.storage.ui.main.MainActivity;

import java.util.Collections;
import java.util.HashSet;

import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import types.AudioType;

/**
 * The plan limits of the upload: over the free limit a free user is offered a rewarded ad or an
 * upgrade; a user with a plan only meets the storage check.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UploadLimitTest {

    private static ViewPagerFragment openPicker(long selectedBytes) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Cloud_Storage", 0).edit()
                .putBoolean("SHOW_PERMISSION_DIALOG", true).putFloat("AVAILABLE_STORAGE", 1e12f).commit();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        GalleryState.reset();
        String video = "/sdcard/Movies/v.mp4$$$-$$$video/mp4$$$-$$$FILE_VIDEO$$$-$$$" + selectedBytes;
        GalleryState.setItemsByType(new HashSet<>(Collections.singleton(video)),
                new HashSet<>(Collections.singleton(new Pair<>(video, selectedBytes))), AudioType.FILE_VIDEO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(Uri.parse("https://view_pager"));
        for (int i = 0; i < 200 && !(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ViewPagerFragment); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return (ViewPagerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static ViewDataBinding shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return DataBindingUtil.getBinding(((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void overTheFreeLimitAFreeUserIsOfferedAnAdOrAnUpgradeWhileAPlanOnlyMeetsTheStorageCheck() {
        PlanSkus.initialized = false;
        PlanSkus.planSkus.clear();
        // 3 GB selected: above the 2,000,000 KB free limit, below the 5,000,000 KB premium-only one.
        openPicker(3_000_000_000L).checkStorageAndMove();
        assertTrue(shownDialog() instanceof StorageItemBinding);

        PlanSkus.initialized = true;
        RuntimeEnvironment.getApplication().getSharedPreferences("Cloud_Storage", 0).edit().putFloat("AVAILABLE_STORAGE", 1f).commit();
        openPicker(3_000_000_000L).checkStorageAndMove();
        assertTrue(shownDialog() instanceof PermissionDialogBaseBinding);
        assertEquals(1, GalleryState.selectedCount());
    }
}
