package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * <p>
 * Helper for reading and writing values in the app's shared preferences.
 * </p>
 */
public final class PrefsStore {

  /**
   * Every accessor in this class reads and writes this single preferences file, so keys must be
   * unique across all callers.
   */
  private static final String PREFS_FILE_NAME = "toto_shared_preferences";

  /**
   * <p> Saves a string value into shared preferences. </p>
   *
   * @param value string value stored to preferences.
   */
  public static void putString(final Context context, final String key, final String value) {
    // The application context is used so the preferences lookup does not hold on to an activity.
    final SharedPreferences.Editor editor = context.getApplicationContext()
        .getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit();
    editor.putString(key, value);
    // apply() writes to disk asynchronously; a read in the same process still sees the new value
    // at once.
    editor.apply();
  }

  public static void putInt(final Context context, final String key, final int value) {
    final SharedPreferences.Editor editor = context.getApplicationContext()
            .getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit();
    editor.putInt(key, value);
    editor.apply();
  }

  /**
   * The suppression has no effect here because this method calls apply(), not commit().
   */
  @SuppressLint("ApplySharedPref")
  public static void putBoolean(final Context context, final String key, final boolean value) {
    final SharedPreferences.Editor editor = context.getApplicationContext()
            .getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit();
    editor.putBoolean(key, value);
    editor.apply();
  }

  /**
   * <p> Read a string value on shared preferences by given key. </p>
   *
   * @param key          the key to read.
   * @param defaultValue the default value.
   * @return the stored string, or the default value if none is stored for given key.
   */
  public static String getString(final Context context, final String key, final String defaultValue) {
    final SharedPreferences preferences = context.getApplicationContext()
            .getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
    // The default is returned only when the key is absent; a stored null string is returned as
    // null.
    return preferences.getString(key, defaultValue);
  }

  public static int getInt(final Context context, final String key, final int defaultValue) {
    final SharedPreferences preferences = context.getApplicationContext()
            .getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
    // Reading a key that was stored with a different type throws ClassCastException instead of
    // returning the default.
    return preferences.getInt(key, defaultValue);
  }

  public static boolean getBoolean(final Context context, final String key, final boolean defaultValue) {
    final SharedPreferences preferences = context.getApplicationContext()
            .getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
    return preferences.getBoolean(key, defaultValue);
  }

  public static boolean contains(final Context context, final String key) {
    final SharedPreferences preferences = context.getApplicationContext()
            .getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
    return preferences.contains(key);
  }

  public static void remove(final Context context, String key) {
    final SharedPreferences preferences = context.getApplicationContext()
            .getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
    // Removing a key that is not present does nothing.
    preferences.edit().remove(key).apply();
  }

}
