/*
 * A non-cancelable dialog fragment that shows a downloading message with two buttons. onCreateView
 * inflates the binding and hides the total-files text, and onStart sizes the window to 90% of the
 * screen width with a transparent background. onViewCreated sets the title and wires the buttons
 * through AppUtils.setOnClickAction, using DownloadDialogClickHandler with index 0 for done and
 * index 1 for close. show and onDismiss keep isDialogShown in step so a second show while it is
 * displayed is ignored. dismissCallback is read only by the close handler.
 */
package global.cloud.storage.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.AnimatedPremiumBinding;
import app.util.common.AppUtils;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.button.MaterialButton;

public final class DownloadProgressDialog extends DialogFragment {
   /**
    * True from show until onDismiss. It blocks a second add of the same fragment.
    */
   public boolean isDialogShown;
   /**
    * Set in onCreateView and read through getBinding, which throws until then.
    */
   public AnimatedPremiumBinding binding;
   /**
    * Public and assigned by callers. It may stay null, and the close handler checks for that.
    */
   public DismissCallback dismissCallback;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated against the container without attaching, because the fragment manager attaches
      // the returned root itself.
      AnimatedPremiumBinding inflated = (AnimatedPremiumBinding)DataBindingUtil.inflate(inflater, R.layout.upload_progress_layout, container, false);
      Intrinsics.checkNotNullParameter(inflated, "<set-?>");
      this.binding = inflated;
      View totalFilesView = this.getBinding().featureThreeText;
      Intrinsics.checkNotNullExpressionValue(totalFilesView, "tvTotalFiles");
      // GONE, so the hidden count takes no space.
      totalFilesView.setVisibility(View.GONE);
      View root = this.getBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      // Reset before super so a later show call can display the dialog again.
      this.isDialogShown = false;
      super.onDismiss(dialog);
   }

   @Override
   public void onStart() {
      super.onStart();
      // Window width is 90% of the screen width, truncated to an int. For example, 1440 px gives
      // 1296 px, and the height wraps its content.
      int width = (int)((double)this.requireActivity().getResources().getDisplayMetrics().widthPixels * 0.9);
      int heightPixels = this.requireActivity().getResources().getDisplayMetrics().heightPixels;
      if (this.getDialog() != null) {
         Dialog dialog = this.getDialog();
         Window window = dialog.getWindow();
         if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
         }
      }

      if (this.getDialog() != null) {
         Dialog dialog = this.getDialog();
         Window window = dialog.getWindow();
         if (window != null) {
            // Color 0 is fully transparent, so only the layout's own background shows around its
            // content.
            window.setBackgroundDrawable(new ColorDrawable(0));
         }
      }

      if (this.getDialog() != null) {
         Dialog dialog = this.getDialog();
         // Not cancelable, so the only ways out are the two buttons or a dismiss from code.
         dialog.setCancelable(false);
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      AnimatedPremiumBinding progressBinding = this.getBinding();
      // The title comes from a string resource. getResources needs the fragment attached, which
      // holds during onViewCreated.
      String title = this.getResources().getString(R.string.downloading_media);
      progressBinding.subtitleText.setText(title);
      MaterialButton doneButton = this.getBinding().primaryButton;
      Intrinsics.checkNotNullExpressionValue(doneButton, "btnDone");
      String doneLog = this.getString(R.string.user_click_on_download_done_button);
      Intrinsics.checkNotNullExpressionValue(doneLog, "getString(...)");
      // Each button is given a label string and a handler. Index 0 selects the done path, and
      // index 1 the close path, which also notifies dismissCallback.
      AppUtils.setOnClickAction(doneButton, doneLog, new DownloadDialogClickHandler(this, 0));
      MaterialButton closeButton = this.getBinding().secondaryButton;
      Intrinsics.checkNotNullExpressionValue(closeButton, "ivClose");
      String closeLog = this.getString(R.string.user_click_on_close_button_download_dialog);
      Intrinsics.checkNotNullExpressionValue(closeLog, "getString(...)");
      AppUtils.setOnClickAction(closeButton, closeLog, new DownloadDialogClickHandler(this, 1));
   }

   @Override
   public void show(FragmentManager manager, String tag) {
      Intrinsics.checkNotNullParameter(manager, "manager");
      // Ignored while shown. The flag is set only after super.show, so it stays false if show
      // throws.
      if (!this.isDialogShown) {
         super.show(manager, tag);
         this.isDialogShown = true;
      }

   }

   /**
    * Throws an uninitialized-property exception before onCreateView has run; otherwise it returns
    * the inflated binding.
    */
   public final AnimatedPremiumBinding getBinding() {
      AnimatedPremiumBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return current;
   }
}
