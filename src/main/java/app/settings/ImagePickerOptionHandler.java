/*
 * Handles a tap on one of the image-source options in a dialog shown by SettingsFragment. invoke
 * stores the chosen source in the fragment's currentLanguage field. It then either launches a
 * content chooser for images, or creates an image file and launches a capture with that file's
 * FileProvider Uri. If the camera permission is missing, it shows a permission dialog instead of
 * launching.
 */
package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import global.cloud.storage.ui.settings.SettingsFragment;
import global.cloud.storage.utils.UserDataStore;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

// Option 0 opens the gallery picker, any other option takes a photo with the camera.
public final class ImagePickerOptionHandler implements Function1<Object, Object> {
    public final SettingsFragment fragment;
    public final Dialog dialog;
    /**
     * Picks the branch in invoke, so one class serves every option in the dialog.
     */
    public final int option;

    public ImagePickerOptionHandler(SettingsFragment fragment, Dialog dialog, int i) {
        this.option = i;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        View view2 = (View) view;
        int i = option;
        Dialog dialog = this.dialog;
        SettingsFragment settingsFragment = fragment;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(view2, "it");
                // currentLanguage records which source was chosen, "gallery" or "camera", on the
                // fragment.
                settingsFragment.currentLanguage = "gallery";
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                Intent createChooser = Intent.createChooser(intent, "Choose Image");
                // The gallery chooser is launched through cameraLauncher, while the camera branch
                // below launches through galleryLauncher.
                settingsFragment.cameraLauncher.launch(createChooser);
                dialog.dismiss();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(view2, "it");
                settingsFragment.currentLanguage = "camera";
                // utils must be injected before the dialog is used; if it is still null, the
                // Kotlin lateinit error naming userPermissionUtils is thrown.
                if (settingsFragment.utils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userPermissionUtils");
                    throw null;
                } else if (settingsFragment.utils.hasPermission("android.permission.CAMERA")) {
                    UserDataStore userDataStore = UserDataStore.INSTANCE;
                    Context requireContext = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    File createImageFile = userDataStore.createImageFile(requireContext);
                    settingsFragment.imageFile = createImageFile;
                    // If no image file could be created, the handler returns without launching
                    // anything and without dismissing the dialog.
                    if (createImageFile == null) {
                        return Unit.INSTANCE;
                    }
                    Context requireContext2 = settingsFragment.requireContext();
                    String str = settingsFragment.requireContext().getPackageName() + ".provider";
                    File file = settingsFragment.imageFile;
                    Intrinsics.checkNotNull(file);
                    // The authority is "<package name>.provider". The manifest's FileProvider must declare
                    // exactly that authority, or getUriForFile throws IllegalArgumentException.
                    Uri uriForFile = FileProvider.getUriForFile(requireContext2, str, file);
                    settingsFragment.imageUri = uriForFile;
                    if (uriForFile == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageUri");
                        throw null;
                    }
                    // imageFile and imageUri are both stored on the fragment before the launcher
                    // starts with the Uri.
                    settingsFragment.galleryLauncher.launch(uriForFile);
                } else {
                    FragmentActivity requireActivity = settingsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    com.bumptech.glide.AppHelpers.showCameraPermissionDialog(requireActivity, settingsFragment);
                }
                // Runs after a launch or after the permission dialog, so the option dialog closes
                // in both cases.
                dialog.dismiss();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
