/*
 * Applies the outcome of a session check to the pager screen. In both cases the loading bar is
 * hidden and the upload button is shown. On success, two EventBus flags are cleared and the screen
 * navigates to the upload transfer destination; on failure, a short toast asks the user to try
 * again. The body runs either directly through run or through invoke as a coroutine.
 */
package app.pager;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.databinding.IntroBaseBinding;
import app.util.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import global.cloud.storage.ui.view_pager.ViewPagerFragment;
import global.cloud.storage.utils.EventBus;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UploadResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the branch: true takes the navigation path, false takes the toast path.
     */
    public final boolean showSuccess;
    public final ViewPagerFragment fragment;

    public UploadResultContinuation(boolean showSuccess, ViewPagerFragment fragment, Continuation cont) {
        super(2, cont);
        this.showSuccess = showSuccess;
        this.fragment = fragment;
    }

    /** The pager's session callback runs the result straight away, under this name. */
    public UploadResultContinuation(boolean showSuccess, ViewPagerFragment fragment) {
        this(showSuccess, fragment, null);
    }

    public final Object run() {
        // Unit passes throwOnFailure, so the body runs as if it had resumed normally.
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new UploadResultContinuation(this.showSuccess, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UploadResultContinuation uploadResult = (UploadResultContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Object unit = Unit.INSTANCE;
        uploadResult.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean showSuccess = this.showSuccess;
        ViewPagerFragment fragment = this.fragment;
        if (showSuccess) {
            // The binding is read without an isAdded check, so this must run while the fragment's
            // view binding is still set.
            View loader = ((IntroBaseBinding) fragment.getBinding()).loadingBar;
            Intrinsics.checkNotNullExpressionValue(loader, "uploadingLoader");
            // INVISIBLE, so the loader keeps its layout space.
            loader.setVisibility(View.INVISIBLE);
            View button = ((IntroBaseBinding) fragment.getBinding()).nextButton;
            Intrinsics.checkNotNullExpressionValue(button, "mbUploadFiles");
            button.setVisibility(View.VISIBLE);

            // Only navigate while the fragment is still attached to a live activity.
            Activity activity = fragment.getActivity();
            if (activity != null && !activity.isFinishing() && fragment.isAdded()) {
                try {
                    // The flags are cleared before navigating, so they stay cleared even if the
                    // navigation call then throws.
                    EventBus.isEnabled = false;
                    EventBus.isVisible = false;
                    AppUtils.removeTab(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), R.id.action_viewPagerFragment_to_fragmentUploadTransfer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            View loader = ((IntroBaseBinding) fragment.getBinding()).loadingBar;
            Intrinsics.checkNotNullExpressionValue(loader, "uploadingLoader");
            loader.setVisibility(View.INVISIBLE);
            View button = ((IntroBaseBinding) fragment.getBinding()).nextButton;
            Intrinsics.checkNotNullExpressionValue(button, "mbUploadFiles");
            button.setVisibility(View.VISIBLE);
            // getString needs an attached fragment, so the toast is shown only when isAdded holds.
            if (fragment.isAdded()) {
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.session_connection_error_try_again), Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
