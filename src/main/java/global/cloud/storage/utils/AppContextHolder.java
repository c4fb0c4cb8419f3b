/*
 * Wraps a Context in one final field so it can be handed to other objects, such as VideoCounter,
 * as a single value.
 */
package global.cloud.storage.utils;

import android.content.Context;

public final class AppContextHolder {
   public final Context context;

   public AppContextHolder(Context context) {
      this.context = context;
   }
}
