/*
 * Forwards a click to the wrapped action only when at least 500 ms of elapsed realtime have passed
 * since the last forwarded click, so rapid repeat taps run the action once.
 */
package global.cloud.storage.utils;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {
   public long lastClickTime;
   public final int intervalMillis = 500;
   public final Function1 onClickAction;

   public DebouncedClickListener(Function1 onClickAction) {
      this.onClickAction = onClickAction;
   }

   @Override
   public final void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      // lastClickTime starts at 0, so the first click passes. Example: clicks at 1000 ms and 1300
      // ms forward only the first, since 300 < 500.
      if (SystemClock.elapsedRealtime() - this.lastClickTime < (long)this.intervalMillis) {
         return;
      }
      // The time is stamped before the action runs, so a click during a slow action is still
      // measured from this click.
      this.lastClickTime = SystemClock.elapsedRealtime();
      this.onClickAction.invoke(v);
   }
}
