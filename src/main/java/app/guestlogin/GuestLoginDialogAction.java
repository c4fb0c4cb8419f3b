/*
 * Handles clicks on the two buttons of the guest login image-source dialog, choosing the branch by
 * actionId. Id 0 opens the photo picker for images only. Every other id takes the camera path: it
 * checks camera permission through the fragment's media helper, creates a temporary image file,
 * turns it into a content URI and launches the camera with it. Both branches work through the
 * fragment's launchers and fields, and both dismiss the dialog once the launch has been requested.
 */
package app.guestlogin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import global.cloud.storage.ui.Guest.GuestLoginFragment;
import global.cloud.storage.utils.StoragePermissionChecker;
import global.cloud.storage.utils.UserDataStore;

import java.io.File;

import kotlin.Unit;

public final class GuestLoginDialogAction implements Function1<Object, Object> {
    // Selects which dialog button this callback handles
    public final int actionId;
    public final GuestLoginFragment fragment;
    public final Dialog dialog;

    /**
     * Argument order differs from field order: the action id comes last.
     */
    public GuestLoginDialogAction(GuestLoginFragment guestLoginFragment, Dialog dialog, int i) {
        this.actionId = i;
        this.fragment = guestLoginFragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.actionId) {
            case 0:
                GuestLoginFragment guestLoginFragment = this.fragment;
                Dialog dialog = this.dialog;
                View it = (View) obj;
                // Throws if the clicked view is null, before anything is launched or dismissed.
                Intrinsics.checkNotNullParameter(it, "it");
                // Throws NullPointerException here when the fragment is null.
                guestLoginFragment.getClass();
                // Gallery path: images only, through the photo picker. The result arrives
                // through galleryLauncher.
                guestLoginFragment.galleryLauncher.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                // Dismissal comes after the launch call, so an exception from launch leaves the
                // dialog open.
                dialog.dismiss();
                unit = Unit.INSTANCE;
                break;
            default:
                GuestLoginFragment guestLoginFragment2 = this.fragment;
                Dialog dialog2 = this.dialog;
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                guestLoginFragment2.getClass();
                // A null helper ends in the uninitialized-property exception below, and the dialog
                // is not dismissed.
                StoragePermissionChecker storagePermissionChecker = guestLoginFragment2.getMediaHelper();
                if (storagePermissionChecker != null) {
                    if (storagePermissionChecker.hasPermission("android.permission.CAMERA")) {
                        UserDataStore userDataStore = UserDataStore.INSTANCE;
                        Context context = guestLoginFragment2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // The file is stored on the fragment before the null check; if it is null,
                        // no URI is built, nothing is launched and the dialog is still dismissed.
                        guestLoginFragment2.tempImageFile = userDataStore.createImageFile(context);
                        File file = guestLoginFragment2.tempImageFile;
                        if (file != null) {
                            Context requireContext = guestLoginFragment2.requireContext();
                            String packageName = guestLoginFragment2.requireContext().getPackageName() + ".provider";
                            File file2 = guestLoginFragment2.tempImageFile;
                            Intrinsics.checkNotNull(file2);
                            // The authority is "<package name>.provider", so a FileProvider must be
                            // declared with exactly that authority or getUriForFile throws. The
                            // URI is kept in cameraImageUri so the captured photo can be read
                            // after the camera returns.
                            Uri uriForFile = FileProvider.getUriForFile(requireContext, packageName, file2);
                            guestLoginFragment2.cameraImageUri = uriForFile;
                            // The camera is launched only with a non-null URI.
                            if (uriForFile != null) {
                                guestLoginFragment2.cameraLauncher.launch(uriForFile);
                            }
                        }
                    } else if (guestLoginFragment2.isAdded()) {
                        FragmentActivity activity = guestLoginFragment2.getActivity();
                        if (activity != null) {
                            com.bumptech.glide.AppHelpers.showCameraPermissionDialog(activity, guestLoginFragment2);
                        }
                    }
                } else {
                    // This call always throws, so the throw on the next line is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("userPermissionUtils");
                    throw null;
                }
                // Runs after either outcome of the permission check, so the dialog closes even
                // when only the permission dialog was shown.
                dialog2.dismiss();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
