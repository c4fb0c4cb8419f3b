package testsupport;

import static testsupport.Host.runUntil;

import android.app.AppOpsManager;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.s3upload.CloudApiClient;
import app.s3upload.FileType;
import app.s3upload.S3Uploader;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import global.cloud.storage.HiltApplication;
import global.cloud.storage.network.login.NetworkServicesForUser;
import global.cloud.storage.network.login.NetworkUserLoginRequest;
import global.cloud.storage.ui.main.MainActivity;

import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import launcher.AppLauncher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A returning signed-in user's start (token from the backend login, the Cloud_Storage prefs), up to the dashboard. */
public final class SignedIn {
    private SignedIn() {
    }

    /**
     * Starts MainActivity for a returning signed-in (premium, so no ads) user, whose folder holds
     * {@code storedImages} (named as the app names uploads), and waits for the dashboard.
     */
    public static MainActivity startOnDashboard(String... storedImages) throws Exception {
        LocalServers.start();
        S3Uploader.reset();
        HiltApplication app = (HiltApplication) RuntimeEnvironment.getApplication();
        AppLauncher.setUpDevice(app);
        CloudApiClient.INSTANCE.initialize(app.userDataStoreRepository);
        String sub = "tab" + System.nanoTime();
        String claims = "{\"sub\":\"" + sub + "\",\"email\":\"flo@example.com\"}";
        String idToken = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        String token = CloudApiClient.retrofit.create(NetworkServicesForUser.class)
                .userLogin(new NetworkUserLoginRequest(idToken, "google")).blockingFirst().getToken();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.userDataStoreRepository.setToken(token, c));
        String folder = "flo@example.com-" + sub;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.userDataStoreRepository.setBucketBasePath(folder, c));
        for (String name : storedImages) {
            LocalServers.put(S3Uploader.INSTANCE.buildObjectKey(name + "-1700000000", folder, FileType.IMAGES), name.getBytes(StandardCharsets.UTF_8));
        }
        app.getSharedPreferences("Cloud_Storage", 0).edit()
                .putBoolean("SHOW_PERMISSION_DIALOG", true)
                .putBoolean("USER_FLOW_FIRST_TIME", false)
                .putBoolean("IS_LOGIN", true)
                .putBoolean("ADS_REMOVE", true)
                .commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        runUntil(() -> nav.getCurrentDestination().getId() == R.id.cloudMainDashboard);
        return activity;
    }

    /** Shows a selection tab in the running activity, as the pager hosts it (same activity, same ViewPagerViewModel). */
    public static <T extends Fragment> T showTab(MainActivity activity, T tab) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /** All-files access granted, as the system settings page grants it. */
    public static void grantAllFilesAccess(MainActivity activity) {
        Host.setAllFilesAccess(activity, AppOpsManager.MODE_ALLOWED);
    }
}
