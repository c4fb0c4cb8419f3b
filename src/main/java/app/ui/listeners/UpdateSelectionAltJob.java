package app.ui.listeners;

import android.widget.ProgressBar;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import app.util.common.AppUtils;

import global.cloud.storage.ui.contacts.SelectionContactsFragment;

import app.databinding.RecyclerScreenBinding;
import app.gallery.GalleryState;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class UpdateSelectionAltJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionContactsFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateSelectionAltJob job = (UpdateSelectionAltJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSelectionAltJob(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GalleryState.contactCount = GalleryState.contactsList.size();
        SelectionContactsFragment selectionContactsFragment = this.fragment;
        if (selectionContactsFragment.selectionAdapter != null) {
            selectionContactsFragment.selectionAdapter.notifyDataSetChanged();
        }
        selectionContactsFragment.getViewModel().updateProgress();
        ((RecyclerScreenBinding) selectionContactsFragment.getBinding()).headerLayout.cbSelectAll.setChecked(GalleryState.contactsList.size() == selectionContactsFragment.permissionsList.size());
        ProgressBar progressBar = ((RecyclerScreenBinding) selectionContactsFragment.getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbWait");
        AppUtils.hide(progressBar);
        return Unit.INSTANCE;
    }

    public UpdateSelectionAltJob(SelectionContactsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
}
