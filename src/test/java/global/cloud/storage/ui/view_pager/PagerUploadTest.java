package global.cloud.storage.ui.view_pager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Host.runUntil;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.IntroBaseBinding;
import app.billing.PlanSkus;
import app.gallery.GalleryState;
import app.gallery.SecondaryItemViewHolder;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.provider.MediaStore;
import android.provider.ContactsContract;
import android.Manifest;
import global.cloud.storage.ui.audios.SelectionAudiosFragement;
import global.cloud.storage.ui.contacts.SelectionContactsFragment;
import global.cloud.storage.ui.documents.SelectionDocumentFragment;
import global.cloud.storage.ui.image_gallery.GalleryImagesFragment;
import global.cloud.storage.ui.video_gallery.GalleryVideoFragment;
import testsupport.DeviceMedia;
import app.s3upload.S3Uploader;
import cloudfiles.CloudFilesAdapter;
import backend.BackendServer;
import backend.S3Store;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import global.cloud.storage.HiltApplication;
import global.cloud.storage.ui.cloud.files.CloudFilesFragment;
import global.cloud.storage.ui.dashboard.CloudMainDashboard;
import global.cloud.storage.ui.dashboard.Keys;
import global.cloud.storage.utils.AppConstants;
import global.cloud.storage.ui.main.MainActivity;
import global.cloud.storage.ui.upload.FragmentUploadTransfer;
import global.cloud.storage.ui.subscriptions.PremiumSubscriptionFragment;
import app.databinding.StorageMainBindingBase;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.StandInPlayStore;

import java.io.File;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import kotlinx.coroutines.flow.StateFlowKt;
import global.cloud.storage.models.DataTransferringModel;
import global.cloud.storage.models.enums.UploaderCurrentState;
import org.jclouds.blobstore.domain.StorageMetadata;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import testsupport.Host;
import testsupport.LocalServers;
import testsupport.SignedIn;
import userprefs.UserPreferences;

/**
 * From the dashboard's upload sheet to the bucket: the photos entry opens the pager on its tab, the
 * upload bar stays hidden while nothing is chosen, and two chosen photos, a video, an audio file, a
 * document and a contact (as a .vcf), each chosen in its own tab, go up through the session check and
 * the upload worker into their folders of the user's bucket, where the dashboard's categories list
 * them. Over the free limit, the rewarded ad raises it. A user with a plan has no free limit, only
 * the storage the backend leaves free.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PagerUploadTest {
    private String folder;

    @Before
    public void aNewProcess() {
        // A new process knows no plans until the plans screen (billing) or the profile tells it.
        PlanSkus.planSkus.clear();
        PlanSkus.initialized = false;
    }

    @After
    public void forgetTheProcess() throws Exception {
        Host.forgetWorkManager();
        StandInPlayStore.reset();
        // The next start is a new process: the transfer state the upload left behind starts afresh.
        HiltApplication.transferState = StateFlowKt.MutableStateFlow(new DataTransferringModel(UploaderCurrentState.InitialState, 0L, 0, ""));
    }

    @Test
    public void photosAVideoAnAudioFileADocumentAndAContactGoUpFromTheUploadSheetAndShowInTheCloudFiles() throws Exception {
        BackendServer backend = LocalServers.start();
        DeviceMedia.install();
        File a = DeviceMedia.photoFile("a.png"), b = DeviceMedia.photoFile("b.png");
        devicePhoto(a, a.length());
        devicePhoto(b, b.length());
        File clip = file("clip.mp4"), song = file("song.mp3"), plan = file("plan.pdf");
        deviceFile(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip, "Movies", "video/mp4", clip.length());
        deviceFile(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song, "Music", "audio/mpeg", song.length());
        deviceFile(MediaStore.Files.getContentUri("external"), plan, "Download", "application/pdf", plan.length());
        DeviceMedia.add(ContactsContract.Contacts.CONTENT_URI, ContactsContract.Contacts._ID, "1",
                ContactsContract.Contacts.DISPLAY_NAME, "Ada Lovelace", ContactsContract.Contacts.HAS_PHONE_NUMBER, 1,
                ContactsContract.Contacts.PHOTO_THUMBNAIL_URI, null, ContactsContract.Contacts.LOOKUP_KEY, "ada");
        DeviceMedia.add(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, "1",
                ContactsContract.CommonDataKinds.Phone.NUMBER, "+44 20 7946 0018");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity activity = startSignedIn();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        ViewPagerFragment pager = openFromUploadSheet(activity, host, R.id.clImages);
        IntroBaseBinding binding = (IntroBaseBinding) pager.getBinding();
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.photos), binding.tabLayout.getTabAt(0).getText().toString());
        // Nothing chosen: the upload bar stays hidden.
        assertEquals(View.GONE, binding.container.getVisibility());

        // The Camera folder with both photos chosen in the photos tab.
        chooseFirstFolder(activity);
        assertEquals(2, GalleryState.imageCount);
        runUntil(() -> binding.container.getVisibility() == View.VISIBLE);
        // A video, an audio file and a document, each folder ticked in its own tab.
        binding.tabLayout.getTabAt(1).select();
        chooseFirstFolder(activity, GalleryVideoFragment.class, t -> t.getBinding().docsFolderList);
        binding.tabLayout.getTabAt(2).select();
        chooseFirstFolder(activity, SelectionAudiosFragement.class, t -> t.getBinding().recyclerView);
        binding.tabLayout.getTabAt(4).select();
        chooseFirstFolder(activity, SelectionDocumentFragment.class, t -> t.getBinding().recyclerView);
        assertEquals(1, GalleryState.videoCount);
        assertEquals(1, GalleryState.audioCount);
        assertEquals(1, GalleryState.fileCount);
        // And a contact in the contacts tab: its vCard goes into the .vcf the upload takes.
        binding.tabLayout.getTabAt(3).select();
        runUntil(() -> tab(activity, SelectionContactsFragment.class) != null
                && tab(activity, SelectionContactsFragment.class).getBinding().recyclerView.getAdapter() != null
                && tab(activity, SelectionContactsFragment.class).getBinding().recyclerView.getAdapter().getItemCount() == 1);
        RecyclerView contacts = tab(activity, SelectionContactsFragment.class).getBinding().recyclerView;
        contacts.measure(1080, 1920);
        contacts.layout(0, 0, 1080, 1920);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        contacts.findViewHolderForAdapterPosition(0).itemView.performClick();
        runUntil(() -> GalleryState.contactCount == 1 && GalleryState.totalSelectedBytes() > a.length() + b.length() + clip.length() + song.length() + plan.length());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The upload button (mb_upload_files).
        binding.nextButton.performClick();
        runUntil(() -> nav.getCurrentDestination().getId() == R.id.fragmentUploadTransfer);
        FragmentUploadTransfer transfer = (FragmentUploadTransfer) host.getChildFragmentManager().getPrimaryNavigationFragment();
        runUntil(() -> transfer.getBinding().btnCancel.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, transfer.getBinding().btnFinish.getVisibility());
        assertEquals("100%", transfer.getBinding().tvPercentage.getText().toString());
        String key = folder + "/images/" + a.getName() + "-";
        List<String> stored = backend.s3.list(folder + "/").stream().map(StorageMetadata::getName).collect(Collectors.toList());
        assertTrue(stored.toString(), stored.stream().anyMatch(k -> k.startsWith(key) && !k.endsWith(".jpg")));
        assertTrue(stored.stream().anyMatch(k -> k.startsWith(folder + "/images/" + b.getName() + "-") && !k.endsWith(".jpg")));
        byte[] blob = backend.s3.blobStore.getBlob(S3Store.BUCKET, stored.stream().filter(k -> k.startsWith(key) && !k.endsWith(".jpg")).findFirst().get())
                .getPayload().openStream().readAllBytes();
        // Stored encrypted with the user's key (the dashboard loaded it), it decrypts to the original.
        Keys keys = (Keys) AppConstants.sampleHistory.get(0);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys.getSpaceKey().getBytes(), "AES"), new IvParameterSpec(keys.getIvKey().getBytes()));
        assertArrayEquals(Files.readAllBytes(a.toPath()), cipher.doFinal(blob));
        assertTrue(stored.toString(), stored.stream().anyMatch(k -> k.startsWith(folder + "/contacts/Contacts_") && k.contains(".vcf-")));
        assertTrue(stored.toString(), stored.stream().anyMatch(k -> k.startsWith(folder + "/videos/clip.mp4-") && !k.endsWith(".jpg")));
        assertTrue(stored.toString(), stored.stream().anyMatch(k -> k.startsWith(folder + "/audios/song.mp3-") && !k.endsWith(".jpg")));
        assertTrue(stored.toString(), stored.stream().anyMatch(k -> k.startsWith(folder + "/docs/plan.pdf-") && !k.endsWith(".jpg")));

        // Finish leads back to the dashboard, where each category opens its cloud files.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        transfer.getBinding().btnFinish.performClick();
        runUntil(() -> nav.getCurrentDestination().getId() == R.id.cloudMainDashboard);
        assertEquals(java.util.Arrays.asList(a.getName(), b.getName()), cloudFiles(host, d -> d.getMainBinding().cardOptionFour, 2));
        assertEquals(java.util.Arrays.asList(clip.getName()), cloudFiles(host, d -> d.getMainBinding().cardOptionFive, 1));
        assertEquals(java.util.Arrays.asList(song.getName()), cloudFiles(host, d -> d.getMainBinding().cardOptionOne, 1));
        assertEquals(java.util.Arrays.asList(plan.getName()), cloudFiles(host, d -> d.getMainBinding().cardOptionThree, 1));
    }

    /** On the dashboard, the user opens a category's card; the names its cloud files list, then back by the toolbar's arrow. */
    private static List<String> cloudFiles(NavHostFragment host, Function<CloudMainDashboard, View> card, int count) {
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CloudMainDashboard
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        card.apply((CloudMainDashboard) host.getChildFragmentManager().getPrimaryNavigationFragment()).performClick();
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CloudFilesFragment
                && ((CloudFilesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().recyclerView.getAdapter() != null
                && ((CloudFilesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().recyclerView.getAdapter().getItemCount() == count);
        CloudFilesFragment files = (CloudFilesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        List<String> names = ((CloudFilesAdapter) files.getBinding().recyclerView.getAdapter()).getFiles()
                .stream().map(f -> f.getName()).sorted().collect(Collectors.toList());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        files.getBinding().toolbar.imageView.performClick();
        return names;
    }

    @Test
    public void overTheFreeLimitTheRewardedAdRaisesItAndTheUploadStarts() throws Exception {
        LocalServers.start();
        DeviceMedia.install();
        // A photo the device reports at 3 GB: over the free 2,000,000 KB.
        devicePhoto(DeviceMedia.photoFile("big.png"), 3_000_000_000L);
        MainActivity activity = startSignedIn();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ViewPagerFragment pager = openFromUploadSheet(activity, host, R.id.clDocuments);
        IntroBaseBinding binding = (IntroBaseBinding) pager.getBinding();
        assertEquals(4, binding.viewPager.getCurrentItem());
        binding.tabLayout.getTabAt(0).select();
        chooseFirstFolder(activity);
        runUntil(() -> binding.container.getVisibility() == View.VISIBLE);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The button beside it (iv_btn_bottom_sheet) checks the plan limits first.
        binding.icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        limit.findViewById(R.id.btn_watch_an_ad).performClick();
        // The placeholder rewarded ad shows; closing it earns the reward.
        runUntil(() -> ShadowDialog.getLatestDialog() != limit && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(limit.isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5_000_000L, com.bumptech.glide.AppHelpers.freeUploadLimit);
        // Now within the limit, the upload starts: the session check, then the transfer screen.
        runUntil(() -> host.getNavController().getCurrentDestination().getId() == R.id.fragmentUploadTransfer);
        FragmentUploadTransfer transfer = (FragmentUploadTransfer) host.getChildFragmentManager().getPrimaryNavigationFragment();
        runUntil(() -> transfer.getBinding().btnCancel.getVisibility() == View.GONE);
        assertEquals("100%", transfer.getBinding().tvPercentage.getText().toString());
    }

    @Test
    public void aPlanUserOverTheFreeStorageSeesTheStorageDialogAndWithinItUploadsPastTheFreeLimit() throws Exception {
        LocalServers.start();
        DeviceMedia.install();
        StandInPlayStore.setPurchase("cloudstorage_premium", BillingClient.ProductType.SUBS);
        // A photo and a video of 3 GB each: together over the 5 GiB the backend leaves free.
        devicePhoto(DeviceMedia.photoFile("big.png"), 3_000_000_000L);
        deviceFile(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file("long.mp4"), "Movies", "video/mp4", 3_000_000_000L);
        MainActivity activity = startSignedIn();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The avatar opens the plans, which mark the plan the store says the user owns; back to the dashboard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ((CloudMainDashboard) host.getChildFragmentManager().getPrimaryNavigationFragment()).getMainBinding().searchBar.avatarCard.performClick();
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PremiumSubscriptionFragment
                && ((StorageMainBindingBase) ((PremiumSubscriptionFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding()).tvItem10.getVisibility() == View.GONE);
        activity.getOnBackPressedDispatcher().onBackPressed();
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CloudMainDashboard
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        ViewPagerFragment pager = openFromUploadSheet(activity, host, R.id.clImages);
        IntroBaseBinding binding = (IntroBaseBinding) pager.getBinding();
        chooseFirstFolder(activity);
        binding.tabLayout.getTabAt(1).select();
        chooseFirstFolder(activity, GalleryVideoFragment.class, t -> t.getBinding().docsFolderList);
        runUntil(() -> GalleryState.totalSelectedBytes() == 6_000_000_000L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        binding.icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog storage = ShadowDialog.getLatestDialog();
        assertTrue(storage.isShowing());
        String told = ((android.widget.TextView) storage.findViewById(R.id.tv_description)).getText().toString();
        assertTrue(told, told.startsWith(activity.getString(R.string.discription_first) + " 5.0 " + activity.getString(R.string.discription_second)));
        assertEquals(R.id.viewPagerFragment, host.getNavController().getCurrentDestination().getId());
        storage.findViewById(R.id.iv_close_dialog).performClick();
        // Without the video, 3 GB: over the free limit, but within the plan's storage, so no limit dialog.
        chooseFirstFolder(activity, GalleryVideoFragment.class, t -> t.getBinding().docsFolderList);
        runUntil(() -> GalleryState.totalSelectedBytes() == 3_000_000_000L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        binding.icon.performClick();
        runUntil(() -> host.getNavController().getCurrentDestination().getId() == R.id.fragmentUploadTransfer);
        assertEquals(storage, ShadowDialog.getLatestDialog());
        FragmentUploadTransfer transfer = (FragmentUploadTransfer) host.getChildFragmentManager().getPrimaryNavigationFragment();
        runUntil(() -> transfer.getBinding().btnCancel.getVisibility() == View.GONE);
        assertEquals("100%", transfer.getBinding().tvPercentage.getText().toString());
    }

    private static ViewPagerFragment openFromUploadSheet(MainActivity activity, NavHostFragment host, int entry) {
        CloudMainDashboard dashboard = (CloudMainDashboard) host.getChildFragmentManager().getPrimaryNavigationFragment();
        Host.setAllFilesAccess(activity, AppOpsManager.MODE_ALLOWED);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        dashboard.getMainBinding().clContent.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        dashboard.getBottomSheet().findViewById(entry).performClick();
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ViewPagerFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return (ViewPagerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void devicePhoto(File file, long size) {
        deviceFile(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, "Camera", "image/png", size);
    }

    private static void deviceFile(Uri uri, File file, String bucket, String mime, long size) {
        DeviceMedia.add(uri, MediaStore.MediaColumns.DATA, file.getPath(), MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, bucket,
                MediaStore.MediaColumns.MIME_TYPE, mime, MediaStore.MediaColumns.SIZE, size);
    }

    /** In the pager's photos tab, the user ticks the first folder. */
    private static void chooseFirstFolder(MainActivity activity) {
        chooseFirstFolder(activity, GalleryImagesFragment.class, t -> t.getBinding().foldersList);
    }

    /** In that tab of the pager (its folder list), the user ticks the first folder. */
    private static <T extends Fragment> void chooseFirstFolder(MainActivity activity, Class<T> type, Function<T, RecyclerView> list) {
        runUntil(() -> tab(activity, type) != null && list.apply(tab(activity, type)).getAdapter() != null
                && list.apply(tab(activity, type)).getAdapter().getItemCount() == 1);
        RecyclerView folders = list.apply(tab(activity, type));
        folders.measure(1080, 1920);
        folders.layout(0, 0, 1080, 1920);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ((SecondaryItemViewHolder) folders.findViewHolderForAdapterPosition(0)).binding.iconView.performClick();
    }

    /** The pager's page of that tab, as the pager's adapter put it in the activity. */
    private static <T extends Fragment> T tab(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** A returning signed-in user on the dashboard, with the phone on Wi-Fi. */
    private MainActivity startSignedIn() throws Exception {
        S3Uploader.reset();
        GalleryState.reset();
        MainActivity activity = SignedIn.startOnDashboard();
        folder = ((UserPreferences) ((HiltApplication) RuntimeEnvironment.getApplication()).userDataStoreRepository).getBucketBasePath();
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        return activity;
    }

    private static File file(String name) throws Exception {
        File file = new File(Files.createTempDirectory("media").toFile(), name);
        Files.write(file.toPath(), ("the bytes of " + name).getBytes());
        return file;
    }

}
