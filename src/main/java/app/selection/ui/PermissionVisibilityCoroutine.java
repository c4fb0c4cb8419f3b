/*
 * Reacts to a permission result: when it is true, hides the permission prompt layout in the bottom
 * menu and asks the fragment to re-check user permission. create copies the Boolean argument into
 * permissionGranted, and invoke runs the body immediately and returns Unit.
 */
package app.selection.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cloudfiles.Intrinsics;
import app.coroutines.context.Continuation2;
import app.util.common.AppUtils;

import lambdas.SuspendLambda;

import global.cloud.storage.ui.documents.SelectionDocumentFragment;

import functions.SuspendFunction2;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class PermissionVisibilityCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final  SelectionDocumentFragment  fragment;

    /**
     * Copied from invoke's first argument in create; false leaves the UI as it is.
     */
    public boolean permissionGranted;

    public PermissionVisibilityCoroutine(SelectionDocumentFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final Continuation2 create(@Nullable Object result, @org.jetbrains.annotations.NotNull Continuation2 continuation) {
        PermissionVisibilityCoroutine coroutine = new PermissionVisibilityCoroutine(fragment, continuation);
        // The argument must be a Boolean; a different type fails this cast.
        coroutine.permissionGranted = ((Boolean) result).booleanValue();
        return coroutine;
    }

    @Nullable
    @Override
    public final Object invoke(Object bool, Object continuation) {
        PermissionVisibilityCoroutine coroutine = (PermissionVisibilityCoroutine) create(bool, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@org.jetbrains.annotations.NotNull Object result) {
        Intrinsics.throwOnFailure(result);
        if (permissionGranted) {
            ConstraintLayout clPermission = SelectionDocumentFragment.bindingOf(fragment).bottomMenu.contentLayout;
            Intrinsics.checkNotNull(clPermission, "clPermission");
            AppUtils.hide(clPermission);
            // Runs after the prompt is hidden, so the fragment's permission check starts with the
            // layout already gone.
            fragment.checkUserPermission();
        }
        return Unit.INSTANCE;
    }
}
