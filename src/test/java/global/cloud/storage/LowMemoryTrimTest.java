package global.cloud.storage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The low-memory trim of the app (HiltApplication.onTrimMemory). */
@RunWith(RobolectricTestRunner.class)
public class LowMemoryTrimTest {
    @Test
    public void criticalTrimEmptiesTheCache() throws Exception {
        HiltApplication app = (HiltApplication) RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "thumb.jpg");
        assertTrue(cached.createNewFile());
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertTrue(cached.exists());
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        assertFalse(cached.exists());
    }
}
