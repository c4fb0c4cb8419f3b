package global.cloud.storage.ui.audios;

import static org.junit.Assert.assertEquals;
import static testsupport.Host.runUntil;

import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.GalleryState;
import app.gallery.SecondaryItemViewHolder;
import global.cloud.storage.ui.main.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;

import testsupport.DeviceMedia;
import testsupport.Host;
import testsupport.SignedIn;

/** The audio tab lists the device's audio files by folder; opening a folder shows its files, and selecting sets the totals the upload takes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AudioTabTest {

    @After
    public void forgetWorkManager() throws Exception {
        Host.forgetWorkManager();
    }

    @Test
    public void audioFilesAreListedByFolderAndSelectingSetsTheTotals() throws Exception {
        DeviceMedia.install();
        audio("/sdcard/Music/Band/one.mp3", "Band", 5000L);
        audio("/sdcard/Music/Band/two.mp3", "Band", 6000L);
        audio("/sdcard/Recordings/memo.m4a", "Recordings", 700L);
        GalleryState.reset();
        MainActivity activity = SignedIn.startOnDashboard();
        SignedIn.grantAllFilesAccess(activity);

        SelectionAudiosFragement tab = SignedIn.showTab(activity, new SelectionAudiosFragement());
        RecyclerView folders = tab.getBinding().recyclerView;
        runUntil(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, tab.getBinding().footerLayout.contentLayout.getVisibility());
        folders.measure(1080, 1920);
        folders.layout(0, 0, 1080, 1920);
        SecondaryItemViewHolder band = (SecondaryItemViewHolder) folders.findViewHolderForAdapterPosition(0);
        assertEquals("Band", band.binding.titleView.getText().toString());
        assertEquals("2", band.binding.subtitleView.getText().toString());

        // Opening the folder lists its two files; the back arrow shows.
        band.binding.thumbView.performClick();
        assertEquals(View.VISIBLE, tab.getBinding().secondRecyclerView.getVisibility());
        assertEquals(2, tab.getBinding().secondRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.getBinding().icon.getVisibility());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the click debounce
        tab.getBinding().icon.performClick();
        assertEquals(View.VISIBLE, folders.getVisibility());

        band.binding.iconView.performClick();
        assertEquals(2, GalleryState.audioCount);
        assertEquals(11000L, GalleryState.totalSelectedBytes());
        runUntil(() -> Integer.valueOf(2).equals(tab.getViewModel().getProgressData().getValue()));

        tab.getBinding().headerLayout.cbSelectAll.performClick();
        assertEquals(3, GalleryState.audioCount);
        assertEquals(11700L, GalleryState.totalSelectedBytes());
    }

    private static void audio(String path, String bucket, long size) {
        DeviceMedia.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_data", path, "bucket_display_name", bucket,
                "mime_type", "audio/mpeg", "_size", size);
    }
}
