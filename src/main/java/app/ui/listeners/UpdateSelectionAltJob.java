/*
 * A coroutine body run after a selection change. It stores the size of
 * GalleryState.selectedContacts in GalleryState.contactCount, calls g on the adapter, ticks the
 * select-all box when every contact is selected, and then shows pbWait. Like the other jobs,
 * invoke creates a fresh copy and runs it at once, so it belongs on the main thread.
 */
package app.ui.listeners;

import android.widget.ProgressBar;

import app.coroutines.context.Continuation;


import cf.SuspendLambda;

import app.cloudfiles.Intrinsics;

import app.util.common.AppUtils;

import global.cloud.storage.ui.contacts.SelectionContactsFragment;

import app.gallery.GalleryState;

import jf.Function2;

import kotlinx.coroutines.CoroutineScope;

import we.Unit;

public final class UpdateSelectionAltJob extends SuspendLambda implements Function2 {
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
        Intrinsics.throwOnFailure(obj);
        GalleryState.contactCount = GalleryState.selectedContacts.size();
        SelectionContactsFragment selectionContactsFragment = this.fragment;
        selectionContactsFragment.getContactsAdapter().g();
        // Compares counts, not contents. With 5 of 5 selected the box is checked, and with 4 of 5
        // it is cleared. An empty list with nothing selected also checks it, since 0 equals 0.
        SelectionContactsFragment.getBinding(selectionContactsFragment).selectAllLayout.checkBox.setChecked(GalleryState.selectedContacts.size() == selectionContactsFragment.contactList.size());
        ProgressBar progressBar = SelectionContactsFragment.getBinding(selectionContactsFragment).pbWait;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbWait");
        AppUtils.show(progressBar);
        return Unit.INSTANCE;
    }

    public UpdateSelectionAltJob(SelectionContactsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
}
