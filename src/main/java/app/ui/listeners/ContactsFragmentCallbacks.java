package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.bumptech.glide.AppHelpers;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ForwardScope;

import global.cloud.storage.ui.contacts.SelectionContactsFragment;


import java.util.List;

public final class ContactsFragmentCallbacks implements ForwardToSettingsCallback, RequestCallback {

    public final SelectionContactsFragment fragment;

    public ContactsFragmentCallbacks(SelectionContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onForwardToSettings(ForwardScope stateHolder, List<String> arrayList) {
        int initMarker = SelectionContactsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(stateHolder, "<unused var>");
        SelectionContactsFragment selectionContactsFragment = this.fragment;
        FragmentActivity activity = selectionContactsFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        com.bumptech.glide.AppHelpers.showStorageNotReadyDialog(activity, selectionContactsFragment);
    }

    @Override
    public final void onResult(boolean z, List<String> arrayList, List<String> arrayList2) {
        int initMarker = SelectionContactsFragment.DEFAULT_INDEX;
        if (z) {
            return;
        }
        SelectionContactsFragment selectionContactsFragment = this.fragment;
        FragmentActivity activity = selectionContactsFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        com.bumptech.glide.AppHelpers.showStorageNotReadyDialog(activity, selectionContactsFragment);
    }
}
