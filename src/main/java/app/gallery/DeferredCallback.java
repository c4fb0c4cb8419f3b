/*
 * Suspend block that acts on a permission result. When the Boolean is true, it hides the
 * fragment's no-permission layout and calls checkUserPermission again; when it is false, it
 * returns Unit without touching any view. invoke builds a fresh copy through create, stores the
 * flag on that copy and runs it at once.
 */
package app.gallery;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.common.AppUtils;
import app.coroutines.context.Continuation2;
import functions.Action2;
import global.cloud.storage.ui.image_gallery.GalleryImagesFragment;
import result.UnitValue;
import runtime.RuntimeChecks;
import suspending.SuspendBlock;

public final class DeferredCallback extends SuspendBlock implements Action2 {
    public boolean permissionGranted;
    public final GalleryImagesFragment fragment;

    public DeferredCallback(GalleryImagesFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        DeferredCallback callback = new DeferredCallback(this.fragment, continuation);
        // The value must be a Boolean: null fails on unboxing and any other type fails the cast.
        callback.permissionGranted = ((Boolean) value).booleanValue();
        return callback;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean granted = (Boolean) value;
        return ((DeferredCallback) this.create(Boolean.valueOf(granted), (Continuation2) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        // A failure carried in the state is rethrown here, before any view is touched.
        RuntimeChecks.rethrowFailure(state);
        if (this.permissionGranted) {
            final ConstraintLayout permissionLayout = GalleryImagesFragment.bindingOf(this.fragment).noPermission.contentLayout;
            // Throws with the view's name if the binding's layout is null, so checkUserPermission
            // is not reached in that case.
            RuntimeChecks.checkExpressionNotNull(permissionLayout, "clPermission");
            AppUtils.hide(permissionLayout);
            this.fragment.checkUserPermission();
        }

        return UnitValue.INSTANCE;
    }
}
