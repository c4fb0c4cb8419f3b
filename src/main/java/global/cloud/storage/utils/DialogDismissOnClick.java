/*
 * A View click listener that dismisses its dialog. All three index branches only call dismiss, so
 * the index does not change behavior.
 */
package global.cloud.storage.utils;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissOnClick implements View.OnClickListener {
   public final int index;
   public final Dialog dialog;

   public DialogDismissOnClick(Dialog dialog, int index) {
      this.index = index;
      this.dialog = dialog;
   }

   /**
    * Unlike the Function1 variants, the clicked view is never checked, so a null view still
    * dismisses.
    */
   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      switch (this.index) {
         case 0:
            dialog.dismiss();
            return;
         case 1:
            dialog.dismiss();
            return;
         default:
            dialog.dismiss();
            return;
      }
   }
}
