/*
 * Coroutine body that hides the gallery fragment's select-all checkbox, its select-all label and
 * its wait progress bar. It follows the suspend-lambda pattern: invoke builds a fresh instance
 * through create and then runs invokeSuspend. invokeSuspend does all of its work in one step
 * without suspending. The fragment's binding must already exist, since every view is reached
 * through it.
 */
package app.gallery2;

import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.databinding.DocumentListBaseBinding;
import app.util.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import global.cloud.storage.ui.video_gallery.GalleryVideoFragment;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HideSelectionViewsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryVideoFragment fragment;

    public HideSelectionViewsAction(GalleryVideoFragment galleryVideoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = galleryVideoFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HideSelectionViewsAction(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value is cast to CoroutineScope, so invoke must receive a scope; the scope itself is
        // not kept.
        return ((HideSelectionViewsAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Rethrows if the result passed in holds a failure, in which case no view is hidden.
        ResultKt.throwOnFailure(obj);
        GalleryVideoFragment fragment = this.fragment;
        // The views are reached both through bindingOf and through getBinding cast to
        // DocumentListBaseBinding. The cast throws if the fragment's binding is of another type.
        DocumentListBaseBinding baseBinding = GalleryVideoFragment.bindingOf(fragment);
        CheckBox cbSelectAllCheck = GalleryVideoFragment.bindingOf(fragment).selectAllBinding.cbSelectAllCheck;
        // Throws NullPointerException if the select-all binding has no such view, before anything
        // is hidden.
        Intrinsics.checkNotNullExpressionValue(cbSelectAllCheck, "cbSelectAllCheck");
        AppUtils.hide(cbSelectAllCheck);
        TextView tvSelectAll = ((DocumentListBaseBinding) fragment.getBinding()).selectAllBinding.tvSelectAll;
        Intrinsics.checkNotNullExpressionValue(tvSelectAll, "tvSelectAll");
        AppUtils.hide(tvSelectAll);
        ProgressBar pbWait = baseBinding.waitProgress;
        Intrinsics.checkNotNullExpressionValue(pbWait, "pbWait");
        AppUtils.hide(pbWait);
        return Unit.INSTANCE;
    }
}
