package global.cloud.storage.ui.cloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.testing.TestListenableWorkerBuilder;

import app.cloudfiles.ThumbnailBatchKt;
import app.dashboard.KeysLoader;
import app.gallery.GalleryState;
import app.s3upload.CloudApiClient;
import app.s3upload.FileType;
import app.s3upload.S3Uploader;
import backend.BackendServer;
import config.BucketConfig;
import data.DataSource;
import files.DownloadRequest;
import global.cloud.storage.models.AllFiles;
import global.cloud.storage.network.fetch_files.NetworkServiceForFetchFiles;
import global.cloud.storage.network.files_count.NetworkResponceForFilesCount;
import global.cloud.storage.network.login.NetworkResponseForUserLogin;
import global.cloud.storage.network.login.NetworkServicesForUser;
import global.cloud.storage.network.login.NetworkUserLoginRequest;
import global.cloud.storage.ui.cloud.dashboard.DashboardForCloudDataViewModel;
import global.cloud.storage.ui.cloud.files.CloudFilesViewModel;
import global.cloud.storage.ui.dashboard.Keys;
import global.cloud.storage.ui.dashboard.UserDashboardViewModel;
import global.cloud.storage.utils.AppConstants;
import global.cloud.storage.utils.AppContextHolder;
import global.cloud.storage.utils.PreferenceStore;
import global.cloud.storage.work_managers.DataDownloadWorker;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import testsupport.LocalServers;
import userprefs.UserPreferences;

/** Dashboard counts, download and delete, through the app's own classes against the local backend and S3. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudJobsTest {
    private final BackendServer backend = LocalServers.start();
    private final Context context = ApplicationProvider.getApplicationContext();
    private UserPreferences prefs;
    private String folder;

    @Before
    public void setUp() throws Exception {
        File dir = Files.createTempDirectory("prefs").toFile();
        prefs = new UserPreferences(PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(),
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), () -> new File(dir, "user.preferences_pb")));
        S3Uploader.INSTANCE.reset();
        CloudApiClient.INSTANCE.initialize(prefs);
        String sub = "c" + System.nanoTime();
        String claims = "{\"sub\":\"" + sub + "\",\"email\":\"dee@example.com\"}";
        String idToken = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        NetworkResponseForUserLogin reply = api(NetworkServicesForUser.class).userLogin(new NetworkUserLoginRequest(idToken)).blockingFirst();
        run((scope, c) -> prefs.setToken(reply.getToken(), c));
        while (!reply.getToken().equals(run((scope, c) -> prefs.getToken(c)))) Thread.sleep(10);
        folder = "dee@example.com-" + sub;
        boolean[] ok = {false};
        run((scope, c) -> S3Uploader.INSTANCE.refreshCredentials(result -> ok[0] = result, c));
        assertTrue(ok[0]);
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static <T> T api(Class<T> service) {
        return CloudApiClient.INSTANCE.getRetrofit().create(service);
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private String store(String name, FileType type, byte[] bytes) throws Exception {
        String key = S3Uploader.INSTANCE.buildObjectKey(name + "-1700000000", folder, type);
        File file = File.createTempFile("upload", ".bin");
        Files.write(file.toPath(), bytes);
        S3Uploader.INSTANCE.getS3Client().putObject(BucketConfig.INSTANCE.getBucketName(), key, file);
        return key;
    }

    private static <T> T await(Supplier<T> read) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = read.get();
            if (value != null) return value;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    private List<AllFiles> listed(String type) {
        DataSource source = new DataSource(api(NetworkServiceForFetchFiles.class), type, folder);
        List<DownloadRequest> pages = run((scope, c) -> FlowKt.toList(source.getFiles(), new ArrayList<>(), c));
        return pages.get(pages.size() - 1).getFiles();
    }

    private static List<String> names(List<AllFiles> files) {
        List<String> names = new ArrayList<>();
        for (AllFiles file : files) names.add(file.getName());
        Collections.sort(names);
        return names;
    }

    private PreferenceStore store() {
        return new PreferenceStore(context.getSharedPreferences("Cloud_Storage", 0));
    }

    @Test
    public void dashboardShowsTheCountsTheBackendComputedFromTheBucket() throws Exception {
        store("a.png", FileType.IMAGES, new byte[]{1});
        store("b.png", FileType.IMAGES, new byte[]{2});
        store("c.pdf", FileType.DOCUMENTS, new byte[]{3});
        DashboardForCloudDataViewModel model = new DashboardForCloudDataViewModel(prefs, store(), CloudApiClient.INSTANCE.getRetrofit());
        model.loadCloudData();
        NetworkResponceForFilesCount counts = await(() -> model.filesCount.getValue());
        assertEquals(2, counts.getImages());
        assertEquals(1, counts.getDoc());
        assertEquals(0, counts.getVideos());
    }

    @Test
    public void downloadWritesFilesEqualToTheOriginals() throws Exception {
        UserDashboardViewModel users = new UserDashboardViewModel((Application) context, store(), CloudApiClient.INSTANCE.getRetrofit(), new AppContextHolder(context), prefs);
        AppConstants.sampleHistory = new ArrayList<>();
        new KeysLoader(users, null).invokeSuspend(Unit.INSTANCE);
        Keys keys = await(() -> AppConstants.sampleHistory.isEmpty() ? null : (Keys) AppConstants.sampleHistory.get(0));
        byte[] original = new byte[70_000];
        for (int i = 0; i < original.length; i++) original[i] = (byte) (i * 31);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys.getSpaceKey().getBytes(), "AES"), new IvParameterSpec(keys.getIvKey().getBytes()));
        store("holiday.jpg", FileType.IMAGES, cipher.doFinal(original));
        GalleryState.emptyItems = listed("images");
        GalleryState.totalSelectedSize = original.length;

        ListenableWorker worker = TestListenableWorkerBuilder.from(context, DataDownloadWorker.class).setWorkerFactory(new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
                return new DataDownloadWorker(CloudApiClient.INSTANCE.getRetrofit(), appContext, workerParameters);
            }
        }).build();
        ListenableWorker.Result result = worker.startWork().get();

        assertEquals(ListenableWorker.Result.success(), result);
        File written = new File(Environment.getExternalStorageDirectory(), "Download/acme_downloads/holiday.jpg");
        assertArrayEquals(original, Files.readAllBytes(written.toPath()));
    }

    @Test
    public void deleteRemovesTheChosenFilesFromTheBucketAndTheList() throws Exception {
        store("a.png", FileType.IMAGES, new byte[]{1});
        store("b.png", FileType.IMAGES, new byte[]{2});
        ArrayList<AllFiles> chosen = new ArrayList<>();
        for (AllFiles file : listed("images")) if (file.getName().equals("a.png")) chosen.add(file);
        CloudFilesViewModel model = new CloudFilesViewModel((Application) context, CloudApiClient.INSTANCE.getRetrofit(), prefs);
        run((scope, c) -> ThumbnailBatchKt.thumbnailBatch(scope, chosen, model, BucketConfig.INSTANCE.getBucketName(), c));
        assertEquals(Boolean.TRUE, await(() -> model.getMutableDeleted().getValue()));
        assertEquals(List.of("b.png"), names(listed("images")));
        assertEquals(1, backend.s3.list(folder + "/images/").size());
    }

    @Test
    public void downloadNamesAreMadeSafeForEveryFileSystem() {
        assertEquals("a_b_.txt", DataDownloadWorker.Companion.sanitizeFileName("a:b?.txt"));
        assertEquals("_con", DataDownloadWorker.Companion.sanitizeFileName("con"));
        assertEquals("CON.txt", DataDownloadWorker.Companion.sanitizeFileName("CON.txt"));
    }
}
