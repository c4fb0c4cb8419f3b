package global.cloud.storage.work_managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import app.gallery.GalleryState;
import app.s3upload.CloudApiClient;
import app.s3upload.S3Uploader;
import backend.BackendServer;
import backend.S3Store;
import global.cloud.storage.HiltApplication;
import global.cloud.storage.network.get_user.NetworkServiceForGetUser;
import global.cloud.storage.ui.main.MainActivity;
import global.cloud.storage.ui.upload.FragmentUploadTransfer;
import global.cloud.storage.network.login.NetworkResponseForUserLogin;
import global.cloud.storage.network.login.NetworkServicesForUser;
import global.cloud.storage.network.login.NetworkUserLoginRequest;
import global.cloud.storage.ui.dashboard.Keys;
import global.cloud.storage.ui.view_pager.ViewPagerViewModel;
import global.cloud.storage.utils.AppConstants;
import global.cloud.storage.utils.PreferenceStore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import launcher.AppLauncher;
import model.ContactItem;
import org.jclouds.blobstore.domain.StorageMetadata;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import testsupport.DeviceMedia;
import testsupport.LocalServers;
import types.AudioType;
import userprefs.UserPreferences;

/**
 * The upload: two photos, a document and the contacts (exported to a vCard) chosen in GalleryState,
 * the S3 session set up through the pager's session check, and the transfer screen running
 * DataUploadWorker, which encrypts and uploads them into the user's folder of the bucket, with
 * thumbnails beside the files, until the screen shows the end.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadJobTest {
    private final BackendServer backend = LocalServers.start();
    private final Context context = RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static String entry(File file, String mime, AudioType type) {
        return file.getPath() + "$$$-$$$" + mime + "$$$-$$$" + type + "$$$-$$$" + file.length();
    }

    private static void choose(AudioType type, String... entries) {
        HashSet<Pair<String, Long>> sizes = new HashSet<>();
        for (String e : entries) sizes.add(new Pair<>(e, Long.parseLong(e.substring(e.lastIndexOf('$') + 1))));
        GalleryState.setItemsByType(new HashSet<>(Arrays.asList(entries)), sizes, type);
    }

    @Test
    public void chosenFilesEndUpEncryptedInTheUsersFolder() throws Exception {
        // A signed-in user: token and folder saved in the app's own store, as the login does.
        UserPreferences prefs = (UserPreferences) ((HiltApplication) context).userDataStoreRepository;
        String sub = "u" + System.nanoTime();
        String claims = "{\"sub\":\"" + sub + "\",\"email\":\"ann@example.com\"}";
        String idToken = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        S3Uploader.INSTANCE.reset();
        CloudApiClient.initialize(prefs);
        NetworkResponseForUserLogin reply = CloudApiClient.retrofit.create(NetworkServicesForUser.class)
                .userLogin(new NetworkUserLoginRequest(idToken, "google")).blockingFirst();
        String folder = "ann@example.com-" + sub;
        run((scope, c) -> prefs.setToken(reply.getToken(), c));
        run((scope, c) -> prefs.setBucketBasePath(folder, c));
        for (int i = 0; i < 500 && !folder.equals(prefs.getBucketBasePath()); i++) Thread.sleep(10);
        // The encryption key in use, as the app takes it from the backend.
        Keys keys = CloudApiClient.retrofit.create(NetworkServiceForGetUser.class).getEncryptionKeys().blockingFirst().getKeys().get(0);
        AppConstants.currentSpaceName = keys.getSpaceKey();
        AppConstants.currentIvKeyName = keys.getIvKey();
        AppConstants.currentDateName = String.valueOf(keys.getDate());

        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        AppLauncher.setUpDevice(context);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        // Two photos, a document and two contacts chosen in the tabs.
        File photoA = DeviceMedia.photoFile("a.png"), photoB = DeviceMedia.photoFile("b.png");
        File doc = File.createTempFile("notes", ".txt");
        Files.write(doc.toPath(), "meeting notes".getBytes(StandardCharsets.UTF_8));
        GalleryState.reset();
        choose(AudioType.FILE_IMAGE, entry(photoA, "image/png", AudioType.FILE_IMAGE), entry(photoB, "image/png", AudioType.FILE_IMAGE));
        choose(AudioType.FILE_FILE, entry(doc, "text/plain", AudioType.FILE_FILE));
        for (String name : new String[]{"Ann", "Bob"}) {
            File vcf = File.createTempFile(name, ".vcf");
            Files.write(vcf.toPath(), ("BEGIN:VCARD\nFN:" + name + "\nEND:VCARD\n").getBytes(StandardCharsets.UTF_8));
            GalleryState.contactsList.add(new ContactItem(0L, name, Uri.fromFile(vcf), null, null, null, null, null, null, null, "", null, "", AudioType.FILE_CONTACTS));
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GalleryState.exportContacts(activity, () -> Unit.INSTANCE);

        // The pager's session check gets upload credentials and builds the S3 client.
        ViewPagerViewModel viewModel = new ViewPagerViewModel((Application) context, CloudApiClient.retrofit,
                new PreferenceStore(context.getSharedPreferences("Cloud_Storage", 0)), prefs);
        AtomicReference<Object> session = new AtomicReference<>();
        run((scope, c) -> viewModel.checkSession(ok -> { session.set(ok); return Unit.INSTANCE; }, c));
        for (int i = 0; i < 500 && session.get() == null; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        assertEquals(Boolean.TRUE, session.get());

        // The transfer screen the pager opens: it enqueues the upload worker and shows its end.
        MainActivity activity2 = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentUploadTransfer transfer = new FragmentUploadTransfer();
        activity2.getSupportFragmentManager().beginTransaction().add(android.R.id.content, transfer).commitNow();
        for (int i = 0; i < 3000 && transfer.getBinding().btnCancel.getVisibility() != android.view.View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(android.view.View.GONE, transfer.getBinding().btnCancel.getVisibility());
        assertEquals(android.view.View.VISIBLE, transfer.getBinding().btnFinish.getVisibility());
        assertEquals("100%", transfer.getBinding().tvPercentage.getText().toString());

        // Thumbnails go up beside the files and may land just after the end is shown.
        String date = AppConstants.currentDateName;
        String thumbnail = folder + "/images/" + photoB.getName() + "-" + date + ".jpg";
        for (int i = 0; i < 500 && backend.s3.list(folder + "/").stream().noneMatch(m -> m.getName().equals(thumbnail)); i++) Thread.sleep(10);
        List<String> keysInBucket = backend.s3.list(folder + "/").stream().map(StorageMetadata::getName).collect(Collectors.toList());
        assertTrue(keysInBucket.toString(), keysInBucket.contains(folder + "/images/" + photoA.getName() + "-" + date));
        assertTrue(keysInBucket.contains(thumbnail));
        assertTrue(keysInBucket.contains(folder + "/docs/" + doc.getName() + "-" + date));
        assertTrue(keysInBucket.stream().anyMatch(k -> k.startsWith(folder + "/contacts/Contacts_") && k.endsWith(".vcf-" + date)));
        byte[] stored = backend.s3.blobStore.getBlob(S3Store.BUCKET, folder + "/docs/" + doc.getName() + "-" + date).getPayload().openStream().readAllBytes();
        assertFalse(new String(stored, StandardCharsets.ISO_8859_1).contains("meeting notes"));
    }

}
