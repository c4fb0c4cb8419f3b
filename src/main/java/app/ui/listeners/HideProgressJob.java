package app.ui.listeners;

import android.widget.ProgressBar;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import app.databinding.RecyclerScreenBinding;
import app.util.common.AppUtils;

import global.cloud.storage.ui.contacts.SelectionContactsFragment;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class HideProgressJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionContactsFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideProgressJob job = (HideProgressJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideProgressJob(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProgressBar progressBar = ((RecyclerScreenBinding) this.fragment.getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbWait");
        AppUtils.hide(progressBar);
        return Unit.INSTANCE;
    }

    public HideProgressJob(SelectionContactsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
}
