/*
 * A click handler that dismisses one dialog. Every index, 0 through 9 and any other value, takes
 * the same path: check that the argument is a non-null View, then dismiss.
 */
package global.cloud.storage.utils;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialogDismissClickListener implements Function1 {
   /**
    * Only selects a switch branch. Because all branches are identical, any int gives the same
    * behavior.
    */
   public final int index;
   public final Dialog dialog;

   /**
    * The dialog is held for the handler's lifetime and dismissed on every invocation; calling it
    * again after dismissal calls dismiss again.
    */
   public DialogDismissClickListener(Dialog dialog, int index) {
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object it) {
      Unit unit = Unit.INSTANCE;
      Dialog dialog = this.dialog;
      // A non-View argument fails the cast with ClassCastException, and a null fails the null
      // check. Both happen before dismiss, so the dialog stays open in those cases.
      switch (this.index) {
         case 0:
            Intrinsics.checkNotNullParameter((View)it, "it");
            dialog.dismiss();
            return unit;
         case 1:
            Intrinsics.checkNotNullParameter((View)it, "it");
            dialog.dismiss();
            return unit;
         case 2:
            Intrinsics.checkNotNullParameter((View)it, "it");
            dialog.dismiss();
            return unit;
         case 3:
            Intrinsics.checkNotNullParameter((View)it, "it");
            dialog.dismiss();
            return unit;
         case 4:
            Intrinsics.checkNotNullParameter((View)it, "it");
            dialog.dismiss();
            return unit;
         case 5:
            Intrinsics.checkNotNullParameter((View)it, "it");
            dialog.dismiss();
            return unit;
         case 6:
            Intrinsics.checkNotNullParameter((View)it, "it");
            dialog.dismiss();
            return unit;
         case 7:
            Intrinsics.checkNotNullParameter((View)it, "it");
            dialog.dismiss();
            return unit;
         case 8:
            Intrinsics.checkNotNullParameter((View)it, "it");
            dialog.dismiss();
            return unit;
         case 9:
            Intrinsics.checkNotNullParameter((View)it, "it");
            dialog.dismiss();
            return unit;
         default:
            Intrinsics.checkNotNullParameter((View)it, "it");
            dialog.dismiss();
            return unit;
      }
   }
}
