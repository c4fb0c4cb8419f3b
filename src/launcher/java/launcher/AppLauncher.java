package launcher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import backend.BackendServer;
import backend.S3Store;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the backend and S3 stand-ins, then the app as a user would: MainActivity under Robolectric
 * (its host), lets the start screens run, then prints the destination shown and its visible texts
 * and saves a PNG of the screen. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppLauncher {
    static final String MAIN_ACTIVITY = "global.cloud.storage.ui.main.MainActivity";

    public static void main(String[] args) throws Exception {
        // The backend and S3 stand-ins run first, on free local ports; the app reaches them through
        // its one setting (global.cloud.storage.network.Endpoint).
        S3Store s3 = new S3Store(0, null);
        int port = new BackendServer(s3).start(0);
        System.setProperty("app.backend.url", "http://127.0.0.1:" + port + "/");
        System.setProperty("app.s3.endpoint", s3.endpoint());
        System.out.println("Backend: http://127.0.0.1:" + port + "/  S3: " + s3.endpoint());
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * What Android's runtime gives an app and Robolectric leaves out: java.io.tmpdir is the app's
     * cache folder, and the device has its shared storage and reports its size and free space
     * (64 GB, 32 GB free).
     */
    public static void setUpDevice(Context app) throws ReflectiveOperationException {
        File cache = app.getCacheDir();
        System.setProperty("java.io.tmpdir", cache.getPath());
        // Android reads java.io.tmpdir at each File.createTempFile; the JDK keeps what it read first.
        Field tmpdir = Class.forName("java.io.File$TempDirectory").getDeclaredField("tmpdir");
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        unsafe.putObject(unsafe.staticFieldBase(tmpdir), unsafe.staticFieldOffset(tmpdir), cache);
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16_777_216, 8_388_608, 8_388_608);
        // A device gives each app its Android id; Robolectric leaves it unset.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a7e13b4d608");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        setUpDevice(org.robolectric.RuntimeEnvironment.getApplication());
        Class<? extends Activity> mainActivity = (Class<? extends Activity>) Class.forName(MAIN_ACTIVITY);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(mainActivity).setup().get();
        // Let the splash screen and whatever it starts run for a while.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
        // -Dlauncher.tap=TEXT presses the button showing TEXT once (e.g. Allow on the consent
        // screen), then lets the next screens run.
        String tap = System.getProperty("launcher.tap");
        View button = tap == null ? null : findByText(activity.getWindow().getDecorView(), tap);
        if (button != null) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
            button.performClick();
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
        }

        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        if (host == null) {
            host = activity.getSupportFragmentManager().getFragments().isEmpty() ? null : activity.getSupportFragmentManager().getFragments().get(0);
        }
        String destination = "(none)";
        if (host instanceof NavHostFragment) {
            NavDestination current = ((NavHostFragment) host).getNavController().getCurrentDestination();
            if (current != null) {
                destination = activity.getResources().getResourceEntryName(current.getId()) + " (" + current.getDisplayName() + ")";
            }
        }
        System.out.println("Destination: " + destination);

        View root = activity.getWindow().getDecorView().getRootView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Visible texts:");
        for (String text : texts) {
            System.out.println("  " + text);
        }

        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("launcher.png", "target/screen.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png);
    }

    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
