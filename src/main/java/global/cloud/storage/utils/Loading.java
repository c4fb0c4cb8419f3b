/*
 * A LoginState with no fields, reached through the shared INSTANCE, so one object serves every
 * use.
 */
package global.cloud.storage.utils;

public final class Loading extends LoginState {
   public static final Loading INSTANCE;

   public Loading() {
      super(null);
   }

   static {
      INSTANCE = new Loading();
   }
}
