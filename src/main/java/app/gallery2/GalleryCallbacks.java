package app.gallery2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rollout.AdManager;

import global.cloud.storage.ui.video_gallery.GalleryVideoFragment;

import app.pager.ViewPagerDefaults;

/**
 * Receives reward and forward-to-settings callbacks.
 */
public final class GalleryCallbacks implements ForwardToSettingsCallback, OnUserEarnedRewardListener {

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Both assignments write static fields, so their effect outlives this callback instance.
        AdManager.rewardEarned = true;
        ViewPagerDefaults.uploadLimitKb = 5000000L;
    }

    @Override
    public void onForwardToSettings(ForwardScope source, List<String> arrayList) {
        int ignored = GalleryVideoFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(source, "<unused var>");
    }
}
