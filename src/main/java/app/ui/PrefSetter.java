/*
 * One-argument toggle handler that writes a Boolean into the KeyboardPrefs's preferences under a
 * key chosen by kind. Kinds 0 to 3 use sound, vibrate, suggestions and autocorrect, and any other
 * kind uses learn.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrefSetter implements Function1 {
    public final int kind;
    public final KeyboardPrefs prefs;

    public PrefSetter(KeyboardPrefs settingsStore, int i) {
        this.kind = i;
        this.prefs = settingsStore;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxed before the switch, so a null argument throws before anything is written.
        boolean value = ((Boolean) obj).booleanValue();
        switch (this.kind) {
            case 0:
                // Each write opens its own editor and applies without blocking; the new value can
                // be read back at once.
                this.prefs.prefs.edit().putBoolean("sound", value).apply();
                break;
            case 1:
                this.prefs.prefs.edit().putBoolean("vibrate", value).apply();
                break;
            case 2:
                this.prefs.prefs.edit().putBoolean("suggestions", value).apply();
                break;
            case 3:
                this.prefs.prefs.edit().putBoolean("autocorrect", value).apply();
                break;
            default:
                this.prefs.prefs.edit().putBoolean("learn", value).apply();
                break;
        }
        return Unit.INSTANCE;
    }
}
