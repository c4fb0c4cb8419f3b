package app.selection.ui;

import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.databinding.FileListBinding;
import app.util.common.AppUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import global.cloud.storage.ui.documents.SelectionDocumentFragment;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

/**
 * All three views end hidden: the select-all checkbox, its label and the progress bar.
 */
public final class ShowSelectAllLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final  SelectionDocumentFragment fragment;


    public ShowSelectAllLoadingCoroutine(SelectionDocumentFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @org.jetbrains.annotations.NotNull Continuation continuation) {
        return new ShowSelectAllLoadingCoroutine(fragment, continuation);
    }

    @Nullable
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body right away on a fresh copy; the result is always Unit.
        ShowSelectAllLoadingCoroutine coroutine = (ShowSelectAllLoadingCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@org.jetbrains.annotations.NotNull Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The checkbox and progress bar are read through bindingOf, but the label through
        // getBinding; both are cast to FileListBinding.
        FileListBinding bindingOf = (FileListBinding) fragment.getBinding();
        CheckBox cbSelectAll = ((FileListBinding) fragment.getBinding()).toolbarMenu.cbSelectAll;
        Intrinsics.checkNotNull(cbSelectAll, "cbSelectAllCheck");
        AppUtils.hide(cbSelectAll);
        TextView tvSelectAll = ((FileListBinding) fragment.getBinding()).toolbarMenu.tvSelectAll;
        Intrinsics.checkNotNull(tvSelectAll, "tvSelectAll");
        AppUtils.hide(tvSelectAll);
        ProgressBar pbWait = bindingOf.progressBar;
        Intrinsics.checkNotNull(pbWait, "pbWait");
        AppUtils.hide(pbWait);
        return Unit.INSTANCE;
    }
}
