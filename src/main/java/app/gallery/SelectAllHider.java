package app.gallery;

import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.common.AppUtils;
import kotlin.coroutines.Continuation;
import app.databinding.ImagesFolderBindingBase;
import kotlin.jvm.functions.Function2;
import global.cloud.storage.ui.image_gallery.GalleryImagesFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that hides the select-all checkbox, its label and the wait progress bar on the
 * gallery fragment.
 */
public final class SelectAllHider extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryImagesFragment fragment;

    public SelectAllHider(GalleryImagesFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectAllHider(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only cast. create ignores it and returns a fresh block bound to
        // the same fragment.
        return ((SelectAllHider)this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ImagesFolderBindingBase binding = (ImagesFolderBindingBase) this.fragment.getBinding();
        CheckBox selectAllCheck = ((ImagesFolderBindingBase) this.fragment.getBinding()).layoutSelectAll.cbSelectAll;
        Intrinsics.checkNotNullExpressionValue(selectAllCheck, "cbSelectAllCheck");
        AppUtils.hide(selectAllCheck);
        TextView selectAllText = ((ImagesFolderBindingBase) this.fragment.getBinding()).layoutSelectAll.tvSelectAll;
        Intrinsics.checkNotNullExpressionValue(selectAllText, "tvSelectAll");
        AppUtils.hide(selectAllText);
        ProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbWait");
        AppUtils.hide(progressBar);
        return Unit.INSTANCE;
    }
}
