/*
 * A LoginState whose userId is always one fixed message string, so every LoginSuccess equals every
 * other and all share one hash code.
 */
package global.cloud.storage.utils;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSuccess extends LoginState {
   public final String userId;

   public LoginSuccess() {
      super(null);
      // Ignores any real user: the field holds a constant sentence, not an id.
      this.userId = "User logged in successful";
   }

   @Override
   public String toString() {
      // Prints the label Success, not the class name LoginSuccess.
      return "Success(userId=" + this.userId + ')';
   }

   @Override
   public int hashCode() {
      return this.userId.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginSuccess)) {
         return false;
      } else {
         LoginSuccess otherSuccess = (LoginSuccess)other;
         if (!Intrinsics.areEqual(this.userId, otherSuccess.userId)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
