/*
 * A click handler that takes the clicked View, runs an action and dismisses its dialog. Index 0 or
 * 1 runs the action first, and any other index dismisses first.
 */
package global.cloud.storage.utils;

import android.app.Dialog;
import android.view.View;

import app.actions.DialogAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialogActionClickListener implements Function1 {
   public final int index;
   public final Dialog dialog;
   public final Function0 action;

   /**
    * Fixes index at 2, so this constructor always takes the default branch and dismisses the
    * dialog before the action runs.
    */
   public DialogActionClickListener(Dialog dialog, DialogAction action) {
      this.index = 2;
      this.dialog = dialog;
      this.action = action;
   }

   /**
    * Index 0 or 1 makes the action run while the dialog is still showing, so the action can still
    * read dialog state.
    */
   public DialogActionClickListener(DialogAction action, Dialog dialog, int index) {
      this.index = index;
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object it) {
      Unit unit = Unit.INSTANCE;
      Dialog dialog = this.dialog;
      Function0 action = this.action;
      switch (this.index) {
         case 0: {
            // The argument must be a View. A null throws before either the action or the dismissal
            // happens.
            Intrinsics.checkNotNullParameter((View)it, "it");
            action.invoke();
            dialog.dismiss();
            return unit;
         }
         case 1: {
            Intrinsics.checkNotNullParameter((View)it, "it");
            action.invoke();
            dialog.dismiss();
            return unit;
         }
         default: {
            // dismisses before running the action
            Intrinsics.checkNotNullParameter((View)it, "it");
            dialog.dismiss();
            action.invoke();
            return unit;
         }
      }
   }
}
