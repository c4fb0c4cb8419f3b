package global.cloud.storage.ui.video_gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Host.runUntil;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.GalleryState;
import app.gallery.SecondaryItemViewHolder;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import global.cloud.storage.ui.main.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import testsupport.DeviceMedia;
import testsupport.Host;
import testsupport.SignedIn;

/** Once all-files access is granted through the tab's panel, the videos tab lists the device's videos by folder; opening a folder shows its files, and selecting sets the totals the upload takes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideosTabTest {

    @After
    public void forgetWorkManager() throws Exception {
        Host.forgetWorkManager();
    }

    @Test
    public void videosAreListedByFolderAndSelectingSetsTheTotals() throws Exception {
        DeviceMedia.install();
        video("/sdcard/DCIM/Trip/one.mp4", "Trip", 5000L);
        video("/sdcard/DCIM/Trip/two.mp4", "Trip", 6000L);
        video("/sdcard/Movies/clip.mp4", "Movies", 700L);
        GalleryState.reset();
        MainActivity activity = SignedIn.startOnDashboard();
        Host.setAllFilesAccess(activity, AppOpsManager.MODE_IGNORED);

        // Without all-files access the panel shows; its button asks, and allow opens the system setting.
        GalleryVideoFragment tab = SignedIn.showTab(activity, new GalleryVideoFragment());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tab.getBinding().noPermissionBinding.contentLayout.getVisibility());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tab.getBinding().noPermissionBinding.actionButton.performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        SignedIn.grantAllFilesAccess(activity);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);

        RecyclerView folders = tab.getBinding().docsFolderList;
        runUntil(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, tab.getBinding().noPermissionBinding.contentLayout.getVisibility());
        folders.measure(1080, 1920);
        folders.layout(0, 0, 1080, 1920);
        SecondaryItemViewHolder trip = (SecondaryItemViewHolder) folders.findViewHolderForAdapterPosition(0);
        assertEquals("Trip", trip.binding.titleView.getText().toString());
        assertEquals("2", trip.binding.subtitleView.getText().toString());

        // Opening the folder lists its two files; the back arrow shows.
        trip.binding.thumbView.performClick();
        assertEquals(View.VISIBLE, tab.getBinding().documentList.getVisibility());
        assertEquals(2, tab.getBinding().documentList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.getBinding().backButton.getVisibility());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the click debounce
        tab.getBinding().backButton.performClick();
        assertEquals(View.VISIBLE, folders.getVisibility());

        trip.binding.iconView.performClick();
        assertEquals(2, GalleryState.videoCount);
        assertEquals(11000L, GalleryState.totalSelectedBytes());
        runUntil(() -> Integer.valueOf(2).equals(tab.getViewModel().getProgressData().getValue()));

        tab.getBinding().selectAllBinding.cbSelectAll.performClick();
        assertEquals(3, GalleryState.videoCount);
        assertEquals(11700L, GalleryState.totalSelectedBytes());
    }

    private static void video(String path, String bucket, long size) {
        DeviceMedia.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data", path, "bucket_display_name", bucket,
                "mime_type", "video/mp4", "_size", size);
    }
}
