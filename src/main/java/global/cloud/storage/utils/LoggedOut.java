/*
 * A LoginState with no fields, used through the single INSTANCE, so identity comparison with
 * INSTANCE is enough.
 */
package global.cloud.storage.utils;

public final class LoggedOut extends LoginState {
   public static final LoggedOut INSTANCE;

   public LoggedOut() {
      super(null);
   }

   static {
      INSTANCE = new LoggedOut();
   }
}
