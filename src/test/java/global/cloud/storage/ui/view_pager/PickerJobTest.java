package global.cloud.storage.ui.view_pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.GalleryState;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import global.cloud.storage.ui.image_gallery.GalleryImagesFragment;
import global.cloud.storage.ui.main.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * Choosing files: photos put in MediaStore by the test are listed by the photos tab, and selecting
 * their folder updates the totals and the count the pager shows.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PickerJobTest {

    /** MediaStore as the device holds it: two photos in the Camera bucket. */
    public static final class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(row(projection, "/sdcard/DCIM/Camera/a.jpg", "Camera", "image/jpeg", 1000L));
                cursor.addRow(row(projection, "/sdcard/DCIM/Camera/b.jpg", "Camera", "image/jpeg", 2500L));
            }
            return cursor;
        }
        private static Object[] row(String[] projection, String path, String bucket, String mime, long size) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_data": row[i] = path; break;
                    case "bucket_display_name": row[i] = bucket; break;
                    case "mime_type": row[i] = mime; break;
                    case "_size": row[i] = size; break;
                    default: row[i] = null;
                }
            }
            return row;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static void runUntil(BooleanSupplier done) {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void selectingAPhotoFolderCountsItsPhotos() {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // All-files access granted, as the settings page grants it.
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        RuntimeEnvironment.getApplication().getSharedPreferences("Cloud_Storage", 0).edit()
                .putBoolean("SHOW_PERMISSION_DIALOG", true).commit();
        GalleryState.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The photos tab, as the pager's first page shows it.
        GalleryImagesFragment photos = new GalleryImagesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, photos).commitNow();
        runUntil(() -> photos.getBinding().foldersList.getAdapter() != null
                && photos.getBinding().foldersList.getAdapter().getItemCount() == 1);
        RecyclerView folders = photos.getBinding().foldersList;
        folders.measure(1080, 1920);
        folders.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder cell = folders.findViewHolderForAdapterPosition(0);
        ((app.gallery.SecondaryItemViewHolder) cell).binding.iconView.performClick();

        assertEquals(2, GalleryState.imageCount);
        assertEquals(3500L, GalleryState.totalSelectedBytes());
        runUntil(() -> Integer.valueOf(2).equals(photos.getViewModel().getProgressData().getValue()));
    }
}
