/*
 * The app's shared preferences, read by the keyboard and written by the settings screens:
 * suggestions, autocorrect, learn, sound, vibrate, theme, key_height and bubble. They live in
 * device-protected storage, like the tuning values, so the keyboard can read them before the first
 * unlock.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.theme.ThemeMode;

public final class KeyboardPrefs {
    public final SharedPreferences prefs;
    /**
     * The "Medium" key height of the set the settings screen offers for this screen size.
     */
    public final int defaultKeyHeight;

    public KeyboardPrefs(Context context) {
        prefs = context.createDeviceProtectedStorageContext().getSharedPreferences("settings", 0);
        defaultKeyHeight = context.getResources().getConfiguration().smallestScreenWidthDp < 600 ? 50 : 64;
    }

    public final ThemeMode themeMode() {
        return ThemeMode.valueOf(prefs.getString("theme", ThemeMode.SYSTEM.name()));
    }

    public final int keyHeight() {
        return prefs.getInt("key_height", defaultKeyHeight);
    }

    public final boolean letterPopup() {
        return prefs.getBoolean("bubble", true);
    }
}
