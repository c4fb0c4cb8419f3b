/*
 * Both button paths navigate the dialog's NavController to a deep-link Uri and then dismiss the
 * shown dialog. Only the non-zero path also calls the dialog's dismissCallback, and only after
 * dismissal.
 */
package global.cloud.storage.utils;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Index 0 handles the done button; any other index handles the close button and also notifies the dismiss callback.
public final class DownloadDialogClickHandler implements Function1 {
   public final int index;
   public final DownloadProgressDialog dialog;

   public DownloadDialogClickHandler(DownloadProgressDialog dialog, int index) {
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object it) {
      Unit unit = Unit.INSTANCE;
      DownloadProgressDialog fragment = this.dialog;
      switch (this.index) {
         case 0: {
            View view = (View)it;
            Intrinsics.checkNotNullParameter(view, "it");
            // Navigation runs before dismissal, while the fragment is still attached.
            // findNavController throws IllegalStateException when no NavController is found, and
            // navigate throws when no destination matches the Uri.
            NavHostFragment.findNavController(fragment).navigate(Uri.parse("https://dashboard"));
            // getDialog is null when the fragment has no dialog, and then dismissal is skipped.
            Dialog shownDialog = fragment.getDialog();
            if (shownDialog != null) {
               shownDialog.dismiss();
            }
            return unit;
         }
         default: {
            View view = (View)it;
            Intrinsics.checkNotNullParameter(view, "it");
            NavHostFragment.findNavController(fragment).navigate(Uri.parse("https://dashboard"));
            Dialog shownDialog = fragment.getDialog();
            if (shownDialog != null) {
               shownDialog.dismiss();
            }
            // dismissCallback is optional. When it is null, the close button only navigates and
            // dismisses.
            DismissCallback callback = fragment.dismissCallback;
            if (callback != null) {
               callback.onDone();
            }
            return unit;
         }
      }
   }
}
