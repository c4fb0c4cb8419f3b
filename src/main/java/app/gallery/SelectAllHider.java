/*
 * Suspend block that hides the select-all checkbox, its label and the wait progress bar on a
 * GalleryImagesFragment's folder screen. invoke makes a fresh copy through create and runs it at
 * once with a Unit state.
 */
package app.gallery;

import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.common.AppUtils;
import app.coroutines.context.Continuation2;
import app.databinding.ImagesFolderBindingBase;
import functions.Action2;
import global.cloud.storage.ui.image_gallery.GalleryImagesFragment;
import result.UnitValue;
import runtime.RuntimeChecks;
import suspending.SuspendBlock;

import kotlinx.coroutines.CoroutineScope;

public final class SelectAllHider extends SuspendBlock implements Action2 {
    public final GalleryImagesFragment fragment;

    public SelectAllHider(GalleryImagesFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SelectAllHider(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SelectAllHider)this.create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the state is rethrown before any view changes.
        RuntimeChecks.rethrowFailure(obj);
        ImagesFolderBindingBase binding = GalleryImagesFragment.bindingOf(this.fragment);
        CheckBox selectAllCheck = GalleryImagesFragment.bindingOf(this.fragment).layoutSelectAll.cbSelectAllCheck;
        // Each null check runs before its hide, so a null view throws and leaves the later views
        // visible.
        RuntimeChecks.checkExpressionNotNull(selectAllCheck, "cbSelectAllCheck");
        AppUtils.hide(selectAllCheck);
        // The label is reached through getBinding cast to ImagesFolderBindingBase, while the
        // checkbox and progress bar come from bindingOf.
        TextView selectAllText = ((ImagesFolderBindingBase) this.fragment.getBinding()).layoutSelectAll.tvSelectAll;
        RuntimeChecks.checkExpressionNotNull(selectAllText, "tvSelectAll");
        AppUtils.hide(selectAllText);
        ProgressBar progressBar = binding.pbWait;
        RuntimeChecks.checkExpressionNotNull(progressBar, "pbWait");
        AppUtils.hide(progressBar);
        return UnitValue.INSTANCE;
    }
}
