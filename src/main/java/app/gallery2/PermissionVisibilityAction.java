/*
 * Coroutine body that takes a Boolean. When the Boolean is true, it hides the fragment's
 * no-permission layout and asks the fragment to request storage access; when it is false, it does
 * nothing. create copies the Boolean passed to invoke into the visible field of a fresh instance,
 * and invokeSuspend reads it from there.
 */
package app.gallery2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import global.cloud.storage.ui.video_gallery.GalleryVideoFragment;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PermissionVisibilityAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryVideoFragment fragment;
    /**
     * Set only by create, so an instance built directly with the constructor keeps false and does
     * nothing.
     */
    public boolean visible;

    public PermissionVisibilityAction(GalleryVideoFragment galleryVideoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = galleryVideoFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PermissionVisibilityAction permissionVisibilityAction = new PermissionVisibilityAction(this.fragment, completion);
        permissionVisibilityAction.visible = ((Boolean) value).booleanValue();
        return permissionVisibilityAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unboxing the value throws NullPointerException if invoke receives null instead of a
        // Boolean.
        return ((PermissionVisibilityAction) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);
        if (this.visible) {
            GalleryVideoFragment fragment = this.fragment;
            // The layout is reached through the no-permission binding, so that binding must be
            // inflated for this step to succeed.
            ConstraintLayout clPermission = GalleryVideoFragment.bindingOf(fragment).noPermissionBinding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(clPermission, "clPermission");
            AppUtils.hide(clPermission);
            fragment.requestStorageAccess();
        }
        return Unit.INSTANCE;
    }
}
