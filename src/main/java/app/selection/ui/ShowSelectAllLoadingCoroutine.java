/*
 * Puts the fragment's toolbar into a loading state while a select-all operation runs. invoke
 * builds a fresh instance through create and runs invokeSuspend at once, returning Unit without
 * suspending. The body reads the fragment's FileListBinding and changes three views: the
 * select-all checkbox, its label and the progress bar.
 */
package app.selection.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.cloudfiles.Intrinsics;
import app.coroutines.context.Continuation2;
import app.databinding.FileListBinding;
import app.util.common.AppUtils;

import lambdas.SuspendLambda;

import global.cloud.storage.ui.documents.SelectionDocumentFragment;

import functions.SuspendFunction2;

import org.jetbrains.annotations.Nullable;

import result.Unit;

/**
 * The select-all checkbox and its label end hidden; the progress bar ends shown.
 */
public final class ShowSelectAllLoadingCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final  SelectionDocumentFragment fragment;


    public ShowSelectAllLoadingCoroutine(SelectionDocumentFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final Continuation2 create(@Nullable Object obj, @org.jetbrains.annotations.NotNull Continuation2 continuation) {
        return new ShowSelectAllLoadingCoroutine(fragment, continuation);
    }

    @Nullable
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument is ignored; only the continuation is passed to the new instance.
        ShowSelectAllLoadingCoroutine coroutine = (ShowSelectAllLoadingCoroutine) create(coroutineScope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@org.jetbrains.annotations.NotNull Object obj) {
        Intrinsics.throwOnFailure(obj);
        // The binding is taken through the static helper here and through getBinding for the
        // label; both lead to the same FileListBinding.
        FileListBinding bindingOf = SelectionDocumentFragment.bindingOf(fragment);
        CheckBox cbSelectAll = SelectionDocumentFragment.bindingOf(fragment).toolbarMenu.cbSelectAllCheck;
        Intrinsics.checkNotNull(cbSelectAll, "cbSelectAllCheck");
        AppUtils.hide(cbSelectAll);
        TextView tvSelectAll = ((FileListBinding) fragment.getBinding()).toolbarMenu.tvSelectAll;
        Intrinsics.checkNotNull(tvSelectAll, "tvSelectAll");
        AppUtils.hide(tvSelectAll);
        ProgressBar pbWait = bindingOf.progressBar;
        Intrinsics.checkNotNull(pbWait, "pbWait");
        // The progress bar is set visible directly, without going through AppUtils.
        pbWait.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
