/*
 * Passes loading and selection events on to the contacts fragment. Both callbacks end in the same
 * call, e_2.z with the fragment's activity and the fragment. A load always triggers it, while a
 * selection change triggers it only when the flag z is false. Neither list passed in is read.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import app.cloudfiles.Intrinsics;

import app.util.common.StateHolder;

import global.cloud.storage.ui.contacts.SelectionContactsFragment;

import selection.callbacks.DocumentsLoadListener;
import selection.callbacks.SelectionChangeListener;

import java.util.ArrayList;

public final class ContactsFragmentCallbacks implements DocumentsLoadListener, SelectionChangeListener {

    public final SelectionContactsFragment fragment;

    public ContactsFragmentCallbacks(SelectionContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDocumentsLoaded(StateHolder stateHolder, ArrayList arrayList) {
        int initMarker = SelectionContactsFragment.initMarker;
        Intrinsics.checkNotNullParameter(stateHolder, "<unused var>");
        SelectionContactsFragment selectionContactsFragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the event arrives.
        FragmentActivity activity = selectionContactsFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        com.bumptech.glide.e_2.z(activity, selectionContactsFragment);
    }

    @Override
    public final void onSelectionChanged(boolean z, ArrayList arrayList, ArrayList arrayList2) {
        int initMarker = SelectionContactsFragment.initMarker;
        if (z) {
            return;
        }
        SelectionContactsFragment selectionContactsFragment = this.fragment;
        FragmentActivity activity = selectionContactsFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        com.bumptech.glide.e_2.z(activity, selectionContactsFragment);
    }
}
