package app.gallery;

import app.databinding.ImagesFolderBindingBase;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.common.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import global.cloud.storage.ui.image_gallery.GalleryImagesFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend block run with a permission result. When it is true, it hides the no-permission layout
 * and runs the fragment's permission check again.
 */
public final class DeferredCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean permissionGranted;
    public final GalleryImagesFragment fragment;

    public DeferredCallback(GalleryImagesFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DeferredCallback callback = new DeferredCallback(this.fragment, continuation);
        // The incoming value must be a Boolean; any other type throws ClassCastException here.
        callback.permissionGranted = ((Boolean) value).booleanValue();
        return callback;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean granted = (Boolean) value;
        return ((DeferredCallback) this.create(Boolean.valueOf(granted), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        // When permission is false nothing is touched and the block still completes with Unit.
        if (this.permissionGranted) {
            final ConstraintLayout permissionLayout = ((ImagesFolderBindingBase) this.fragment.getBinding()).noPermission.contentLayout;
            Intrinsics.checkNotNullExpressionValue(permissionLayout, "clPermission");
            AppUtils.hide(permissionLayout);
            this.fragment.checkUserPermission();
        }

        return Unit.INSTANCE;
    }
}
