package global.cloud.storage.ui.image_gallery;

import static org.junit.Assert.assertEquals;
import static testsupport.Host.runUntil;

import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.GalleryState;
import app.gallery.SecondaryItemViewHolder;
import global.cloud.storage.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import testsupport.DeviceMedia;
import testsupport.Host;
import testsupport.SignedIn;

/** The photos tab lists the device's photos by folder; selecting a folder, then all, sets the totals the upload takes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhotosTabTest {

    @After
    public void forgetWorkManager() throws Exception {
        Host.forgetWorkManager();
    }

    @Test
    public void photosAreListedByFolderAndSelectingSetsTheTotals() throws Exception {
        DeviceMedia.install();
        photo("/sdcard/DCIM/Camera/a.jpg", "Camera", 1000L);
        photo("/sdcard/DCIM/Camera/b.jpg", "Camera", 2500L);
        photo("/sdcard/Pictures/Screenshots/s.png", "Screenshots", 400L);
        GalleryState.reset();
        MainActivity activity = SignedIn.startOnDashboard();
        SignedIn.grantAllFilesAccess(activity);

        GalleryImagesFragment photos = SignedIn.showTab(activity, new GalleryImagesFragment());
        RecyclerView folders = photos.getBinding().foldersList;
        runUntil(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 2);
        folders.measure(1080, 1920);
        folders.layout(0, 0, 1080, 1920);
        SecondaryItemViewHolder camera = (SecondaryItemViewHolder) folders.findViewHolderForAdapterPosition(0);
        assertEquals("Camera", camera.binding.titleView.getText().toString());
        assertEquals("2", camera.binding.subtitleView.getText().toString());
        assertEquals(View.GONE, photos.getBinding().noPermission.contentLayout.getVisibility());

        camera.binding.iconView.performClick();
        assertEquals(2, GalleryState.imageCount);
        assertEquals(3500L, GalleryState.totalSelectedBytes());
        runUntil(() -> Integer.valueOf(2).equals(photos.getViewModel().getProgressData().getValue()));

        photos.getBinding().layoutSelectAll.cbSelectAll.performClick();
        assertEquals(3, GalleryState.imageCount);
        assertEquals(3900L, GalleryState.totalSelectedBytes());
    }

    @Test
    public void photosWithNoFolderNameShareOneFolderNamedByTheirPath() throws Exception {
        DeviceMedia.install();
        photo("/sdcard/Download/x.jpg", null, 10L);
        photo("/sdcard/Download/y.jpg", null, 20L);
        GalleryState.reset();
        MainActivity activity = SignedIn.startOnDashboard();
        SignedIn.grantAllFilesAccess(activity);

        GalleryImagesFragment photos = SignedIn.showTab(activity, new GalleryImagesFragment());
        RecyclerView folders = photos.getBinding().foldersList;
        runUntil(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() > 0);
        folders.measure(1080, 1920);
        folders.layout(0, 0, 1080, 1920);
        assertEquals(1, folders.getAdapter().getItemCount());
        SecondaryItemViewHolder download = (SecondaryItemViewHolder) folders.findViewHolderForAdapterPosition(0);
        assertEquals("/sdcard/Download", download.binding.titleView.getText().toString());
        assertEquals("2", download.binding.subtitleView.getText().toString());
    }

    private static void photo(String path, String bucket, long size) {
        DeviceMedia.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA, path,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket, MediaStore.Images.Media.MIME_TYPE, "image/jpeg",
                MediaStore.Images.Media.SIZE, size);
    }
}
