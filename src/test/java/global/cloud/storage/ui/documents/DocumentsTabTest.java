package global.cloud.storage.ui.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/**
 * The documents tab asks for all-files access first; once the settings page grants it, the panel
 * goes and the device's documents are listed by folder (only the document kinds); select-all sets
 * the totals the upload takes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DocumentsTabTest {

    @After
    public void forgetWorkManager() throws Exception {
        Host.forgetWorkManager();
    }

    @Test
    public void accessGrantedOnTheSettingsPageListsTheDocumentsAndSelectAllSetsTheTotals() throws Exception {
        DeviceMedia.install();
        file("/sdcard/Download/plan.pdf", "Download", "application/pdf", 3000L);
        file("/sdcard/Download/notes.txt", "Download", "text/plain", 200L);
        file("/sdcard/Download/song.mp3", "Download", "audio/mpeg", 9000L);
        file("/sdcard/Documents/sheet.xlsx", "Documents", "application/vnd.ms-excel", 1000L);
        GalleryState.reset();
        MainActivity activity = SignedIn.startOnDashboard();
        Host.setAllFilesAccess(activity, AppOpsManager.MODE_IGNORED);

        SelectionDocumentFragment documents = SignedIn.showTab(activity, new SelectionDocumentFragment());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, documents.getBinding().bottomMenu.contentLayout.getVisibility());
        // The tab asks for access at once; allow opens the system setting.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        Host.setAllFilesAccess(activity, AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);

        RecyclerView folders = documents.getBinding().recyclerView;
        runUntil(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, documents.getBinding().bottomMenu.contentLayout.getVisibility());
        folders.measure(1080, 1920);
        folders.layout(0, 0, 1080, 1920);
        SecondaryItemViewHolder download = (SecondaryItemViewHolder) folders.findViewHolderForAdapterPosition(0);
        assertEquals("Download", download.binding.titleView.getText().toString());
        assertEquals("2", download.binding.subtitleView.getText().toString());
        // The tab made anew, as when the pager opens again, with nothing chosen: select-all is not checked.
        SelectionDocumentFragment again = SignedIn.showTab(activity, new SelectionDocumentFragment());
        assertFalse(again.getBinding().toolbarMenu.cbSelectAll.isChecked());
        activity.getSupportFragmentManager().beginTransaction().remove(again).commitNow();

        documents.getBinding().toolbarMenu.cbSelectAll.performClick();
        assertEquals(3, GalleryState.fileCount);
        assertEquals(4200L, GalleryState.totalSelectedBytes());
        runUntil(() -> Integer.valueOf(3).equals(documents.getViewModel().getProgressData().getValue()));
    }

    private static void file(String path, String bucket, String mime, long size) {
        DeviceMedia.add(MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns.DATA, path,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, bucket, MediaStore.MediaColumns.MIME_TYPE, mime,
                MediaStore.MediaColumns.SIZE, size);
    }
}
