/*
 * Shows a non-cancelable delete-progress dialog with a status text and an animation, and later
 * switches it to a finished state. onAttach stores the context, onCreateView inflates the binding
 * with it, onViewCreated puts the view in the deleting state, and onStart sizes and styles the
 * window. A caller later calls updateDeleteState(false), which shows the done animation and also
 * closes the delete dialog owned by the callback fragment. show and onDismiss keep isDialogShown
 * in step, so a second show while the dialog is displayed is ignored.
 */
package global.cloud.storage.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.callbacks.DeleteCallback;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.BaseDeleteProgressBinding;
import app.util.common.AppUtils;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import global.cloud.storage.ui.cloud.files.CloudFilesFragment;

public final class DeleteProgressDialog extends DialogFragment {
   /**
    * Set by show and cleared by onDismiss. It keeps the fragment from being added twice.
    */
   public boolean isDialogShown;
   public final DeleteCallback deleteCallback;
   /**
    * Captured in onAttach. onCreateView throws if it is still null, so the fragment must be
    * attached before the view is built.
    */
   public Context mContext;
   public BaseDeleteProgressBinding binding;

   public DeleteProgressDialog(DeleteCallback deleteCallBack) {
      super();
      Intrinsics.checkNotNullParameter(deleteCallBack, "deleteCallBack");
      this.deleteCallback = deleteCallBack;
   }

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      this.mContext = context;
   }

   /**
    * Throws an uninitialized-property exception if called before onCreateView has inflated the
    * layout, for example when updateDeleteState runs too early.
    */
   public final BaseDeleteProgressBinding getBinding() {
      BaseDeleteProgressBinding current = this.binding;
      if (current != null) {
         return current;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Context context = this.mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
         throw null;
      }
      // Inflated with no parent, so the root's own layout params are not applied; onStart sets the
      // window width instead.
      BaseDeleteProgressBinding inflated = (BaseDeleteProgressBinding)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.delete_progress_layout, (ViewGroup)null, false);
      Intrinsics.checkNotNullParameter(inflated, "<set-?>");
      this.binding = inflated;
      // Starts the layout's animation at once; onViewCreated then swaps in the themed deleting
      // animation through updateDeleteState(true).
      this.getBinding().animationView.playAnimation();
      return this.getBinding().getRoot();
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      // Cleared before super so that a later show call can display the dialog again.
      this.isDialogShown = false;
      super.onDismiss(dialog);
   }

   @Override
   public void onStart() {
      super.onStart();
      // The window is 90% of the screen width, truncated to an int. For example, 1080 px gives 972
      // px, while the height wraps its content.
      int width = (int)((double)this.requireActivity().getResources().getDisplayMetrics().widthPixels * 0.9);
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
            // Color 0 is fully transparent, so only the layout's own background is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
         }
      }

      if (this.getDialog() != null) {
         Dialog dialog = this.getDialog();
         // Not cancelable: the back key and outside taps leave it open, so it must be dismissed
         // from code.
         dialog.setCancelable(false);
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Every newly created view starts in the deleting state.
      this.updateDeleteState(true);
   }

   @Override
   public void show(FragmentManager manager, String tag) {
      Intrinsics.checkNotNullParameter(manager, "manager");
      // Repeat calls are ignored while the dialog is showing.
      if (!this.isDialogShown) {
         super.show(manager, tag);
         this.isDialogShown = true;
      }

   }

   /**
    * Only an exact true shows the deleting text with a day or night animation. False or null shows
    * the done animation and success text and closes the callback fragment's delete dialog. It
    * needs the binding, so it must run after onCreateView.
    */
   public final void updateDeleteState(Boolean isDeleting) {
      String string;
      if (Intrinsics.areEqual(isDeleting, true)) {
         BaseDeleteProgressBinding deleteBinding = this.getBinding();
         Context context = this.getContext();
         Resources resources;
         // If the fragment is detached and has no context, the status text is set to null.
         if (context != null && (resources = context.getResources()) != null) {
            string = resources.getString(R.string.deleting);
         } else {
            string = null;
         }

         deleteBinding.tvStatus.setText(string);
         boolean isDarkMode = false;
         Context themeContext = this.getContext();
         if (themeContext != null) {
            isDarkMode = AppUtils.isDarkMode(themeContext);
         }

         this.getBinding().animationView.setAnimation(isDarkMode ? "deleting_night.json" : "deleting_day.json");
         this.getBinding().animationView.playAnimation();
      } else {
         Context context = this.getContext();
         if (context != null) {
            AppUtils.isDarkMode(context);
         }

         this.getBinding().animationView.setAnimation("done-animation.json");
         this.getBinding().animationView.playAnimation();
         BaseDeleteProgressBinding deleteBinding = this.getBinding();
         // Unlike the deleting branch, this calls getResources, which throws if the fragment is
         // not attached.
         string = this.getResources().getString(R.string.deleted_successfully);
         deleteBinding.tvStatus.setText(string);
         // The callback must be a CloudFilesFragment; any other DeleteCallback makes this cast
         // throw ClassCastException.
         CloudFilesFragment fragment = (CloudFilesFragment)this.deleteCallback;
         // Closes that fragment's delete dialog only while it is shown and its binding exists.
         if (fragment.getDialogBoxDeleteFragment().isDialogShown && fragment.getDialogBoxDeleteFragment().binding != null) {
            fragment.getDialogBoxDeleteFragment().dismiss();
         }
      }

   }
}
