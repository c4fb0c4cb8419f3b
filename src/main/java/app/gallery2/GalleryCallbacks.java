/*
 * Implements three listener interfaces. The reward callback sets the AdManager reward flag and a
 * static upload limit, the documents-loaded callback only checks its source argument for null, and
 * the constructor ignores its argument.
 */
package app.gallery2;

import androidx.emoji2.text.v_2;

import app.callbacks.Callback;

import app.util.common.LoadSource;

import kotlin.jvm.internal.Intrinsics;

import rollout.AdManager;

import global.cloud.storage.ui.video_gallery.GalleryVideoFragment;
import global.cloud.storage.ui.view_pager.ViewPagerFragment;

import java.util.ArrayList;

import selection.callbacks.DocumentsLoadListener;

import v5.s_2;

public final class GalleryCallbacks implements DocumentsLoadListener, s_2, Callback {
    public GalleryCallbacks(v_2 emojiSource) {
    }

    @Override
    public void onUserEarnedReward(q6.b_2 rewardItem) {
        // Both fields are static, so the flag and the limit of 5000000 apply across the whole app,
        // not just to this instance.
        AdManager.rewardEarned = true;
        com.bumptech.glide.AppHelpers.freeUploadLimit = 5000000L;
    }

    @Override
    public void onDocumentsLoaded(LoadSource source, ArrayList arrayList) {
        // Throws NullPointerException when source is null; for any other input the method has no
        // effect.
        Intrinsics.checkNotNullParameter(source, "<unused var>");
    }
}
