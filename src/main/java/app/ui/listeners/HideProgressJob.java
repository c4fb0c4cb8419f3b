/*
 * A coroutine body that hides the fragment's progressBar view. invoke creates a new instance
 * through create and immediately runs invokeSuspend with Unit, which reaches the view via
 * SelectionContactsFragment.getBinding. Since it changes a view, it has to be run on the main
 * thread.
 */
package app.ui.listeners;

import android.widget.ProgressBar;

import app.coroutines.context.Continuation;


import cf.SuspendLambda;

import app.cloudfiles.Intrinsics;

import app.util.common.AppUtils;

import global.cloud.storage.ui.contacts.SelectionContactsFragment;

import jf.Function2;

import kotlinx.coroutines.CoroutineScope;

import we.Unit;

public final class HideProgressJob extends SuspendLambda implements Function2 {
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
        // A failure result passed in is rethrown here, so the view is left alone in that case.
        Intrinsics.throwOnFailure(obj);
        ProgressBar progressBar = SelectionContactsFragment.getBinding(this.fragment).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbWait");
        AppUtils.hide(progressBar);
        return Unit.INSTANCE;
    }

    public HideProgressJob(SelectionContactsFragment fragment, Continuation continuation) {
        // The arity of 2 corresponds to the scope and continuation handed to invoke.
        super(2, continuation);
        this.fragment = fragment;
    }
}
