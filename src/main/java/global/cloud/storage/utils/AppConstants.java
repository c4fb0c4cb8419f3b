/*
 * Holds process-wide mutable static state: three preference key names, a session flag and two raw
 * lists that any caller can read or replace.
 */
package global.cloud.storage.utils;

import java.util.ArrayList;

public abstract class AppConstants {
   public static String currentIvKeyName;
   public static String currentSpaceName;
   public static boolean sessionActive;
   public static String currentDateName;
   public static ArrayList sampleHistory;
   public static ArrayList currentKeys;

   static {
      currentIvKeyName = "current_iv_key";
      currentSpaceName = "current_space";
      currentDateName = "current_date";
      sampleHistory = new ArrayList<>();
   }
}
