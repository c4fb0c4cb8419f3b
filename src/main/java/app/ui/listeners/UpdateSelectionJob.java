/*
 * The coroutine body run after a change to GalleryState.contactsList. It copies the list's size
 * into GalleryState.contactCount, redraws every row, syncs the header's select-all box, and shows
 * the progress bar. invoke makes a new instance via create and runs its body straight away, so it
 * must run where views may be touched.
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

public final class UpdateSelectionJob extends SuspendLambda implements Function2 {
    public final SelectionContactsFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateSelectionJob job = (UpdateSelectionJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSelectionJob(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Intrinsics.throwOnFailure(obj);
        GalleryState.contactCount = GalleryState.contactsList.size();
        SelectionContactsFragment selectionContactsFragment = this.fragment;
        // A full refresh makes each row rebind and read its checkbox state again from
        // GalleryState.contactsList.
        selectionContactsFragment.getContactsAdapter().notifyDataSetChanged();
        // Checked when the counts match: 3 selected of 3 ticks it, and 2 of 3 clears it. Only the
        // counts are compared, not which contacts are selected.
        SelectionContactsFragment.getBinding(selectionContactsFragment).headerLayout.cbSelectAll.setChecked(GalleryState.contactsList.size() == selectionContactsFragment.contactList.size());
        ProgressBar progressBar = SelectionContactsFragment.getBinding(selectionContactsFragment).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbWait");
        AppUtils.show(progressBar);
        return Unit.INSTANCE;
    }

    public UpdateSelectionJob(SelectionContactsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
}
