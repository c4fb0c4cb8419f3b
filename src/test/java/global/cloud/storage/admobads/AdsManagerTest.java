package global.cloud.storage.admobads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdsManagerProvider;

/** The app's banner and start app-open ad through AdsManager, on the placeholder ad service. */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    @Test
    public void bannerAndStartAppOpenAdShowPlaceholders() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdsManager ads = AdsManagerProvider.getInstance();
        List<String> events = new ArrayList<>();

        FrameLayout bannerSlot = new FrameLayout(activity);
        ads.showAdMobBanner(activity, bannerSlot, () -> { events.add("banner"); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bannerSlot.getChildAt(0) instanceof AdView);
        assertEquals(1, ((AdView) bannerSlot.getChildAt(0)).getChildCount());

        ads.loadAppOpenAd(activity, () -> { events.add("failed"); return Unit.INSTANCE; }, () -> { events.add("loaded"); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        ads.showAppOpenAd(activity, () -> { events.add("dismissed"); return Unit.INSTANCE; },
                () -> { events.add("failed"); return Unit.INSTANCE; }, () -> { events.add("shown"); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("banner", "loaded", "shown", "dismissed"), events);
        assertNull(ads.getStartOpenAd());
    }
}
