/*
 * Reads and writes SharedPreferences by a value's runtime type. getPreference uses the value as
 * the default and picks the matching getter, while putPreference picks the matching putter and
 * applies. getRawValue returns what is stored under a key if it is one of five basic types. The
 * last seven methods forward to these three, and a null SharedPreferences makes reads return null
 * and writes do nothing.
 */
package global.cloud.storage.utils;

import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Map;

public final class PreferenceStore {
   public final SharedPreferences preferences;

   public PreferenceStore(SharedPreferences preferences) {
      this.preferences = preferences;
   }

   /**
    * The class of anyType picks the getter. For example, getPreference(0, key) calls getInt and
    * returns an Integer. A null or unsupported default, such as a Uri, throws
    * IllegalArgumentException, and a stored value of another type makes SharedPreferences throw
    * ClassCastException.
    */
   public final Object getPreference(Object anyType, String key) {
      if (anyType instanceof String) {
         return this.preferences != null ? this.preferences.getString(key, (String)anyType) : null;
      } else if (anyType instanceof Integer) {
         return this.preferences != null ? this.preferences.getInt(key, ((Number)anyType).intValue()) : null;
      } else if (anyType instanceof Boolean) {
         return this.preferences != null ? this.preferences.getBoolean(key, (Boolean)anyType) : null;
      } else if (anyType instanceof Float) {
         return this.preferences != null ? this.preferences.getFloat(key, ((Number)anyType).floatValue()) : null;
      } else if (anyType instanceof Long) {
         return this.preferences != null ? this.preferences.getLong(key, ((Number)anyType).longValue()) : null;
      } else if (anyType instanceof Double) {
         // doubles are stored as floats and read back as Double
         return this.preferences != null ? (double)this.preferences.getFloat(key, (float)((Number)anyType).doubleValue()) : null;
      } else {
         throw new IllegalArgumentException("Unsupported type");
      }
   }

   /**
    * Returns null when preferences are null, the key is absent or the stored value is a string
    * set. Unlike getPreference, it needs no default.
    */
   public final Object getRawValue(String key) {
      Map all = this.preferences != null ? this.preferences.getAll() : null;
      Object raw;
      if (all != null) {
         raw = all.get(key);
      } else {
         raw = null;
      }

      // Drops string sets, which is the one stored type SharedPreferences allows that is not
      // listed here.
      if (!(raw instanceof String) && !(raw instanceof Integer) && !(raw instanceof Boolean) && !(raw instanceof Float) && !(raw instanceof Long)) {
         raw = null;
      }

      return raw;
   }

   /**
    * A Uri is written as its string form and comes back as a String, not a Uri. Any other type, or
    * null, writes nothing, though apply still runs.
    */
   public final void putPreference(Object anyType, String key) {
      SharedPreferences.Editor editor = this.preferences != null ? this.preferences.edit() : null;
      if (anyType instanceof String) {
         if (editor != null) {
            editor.putString(key, (String)anyType);
         }
      } else if (anyType instanceof Integer) {
         if (editor != null) {
            editor.putInt(key, ((Number)anyType).intValue());
         }
      } else if (anyType instanceof Boolean) {
         if (editor != null) {
            editor.putBoolean(key, (Boolean)anyType);
         }
      } else if (anyType instanceof Float) {
         if (editor != null) {
            editor.putFloat(key, ((Number)anyType).floatValue());
         }
      } else if (anyType instanceof Long) {
         if (editor != null) {
            editor.putLong(key, ((Number)anyType).longValue());
         }
      } else if (anyType instanceof Double) {
         if (editor != null) {
            // Doubles lose precision here: 0.1 is stored as 0.1f and is read back as
            // 0.10000000149011612.
            editor.putFloat(key, (float)((Number)anyType).doubleValue());
         }
      } else if (anyType instanceof Uri && editor != null) {
         editor.putString(key, ((Uri)anyType).toString());
      }

      if (editor != null) {
         // apply updates the in-memory map at once and writes to disk in the background, so a read
         // right after sees the new value.
         editor.apply();
      }

   }

   // Other names the callers use for the same three operations.
   public final Object get(Object anyType, String key) { return getPreference(anyType, key); }
   public final Object getValue(Object anyType, String key) { return getPreference(anyType, key); }
   public final Object readOrDefault(Object anyType, String key) { return getPreference(anyType, key); }
   /**
    * This one-argument overload returns the raw stored value and takes no default, unlike the
    * two-argument getValue.
    */
   public final Object getValue(String key) { return getRawValue(key); }
   public final Object read(String key) { return getRawValue(key); }
   public final void save(Object anyType, String key) { putPreference(anyType, key); }
   public final void setPreference(Object anyType, String key) { putPreference(anyType, key); }
}
