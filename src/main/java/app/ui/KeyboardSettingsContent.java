/*
 * Content of the "Set up" group: two numbered steps, turning the keyboard on in the system's
 * keyboard settings and picking it as the keyboard in use, then the Ready banner once both are
 * done. The banner slides in only when the keyboard becomes ready while the screen is up.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;

import app.theme.ScarletPalette;

import com.ixsaro.keys.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KeyboardSettingsContent implements Function2 {
    public final boolean enabled;
    public final boolean isDefault;
    public final ScarletPalette palette;
    public final D0.o_2 font;
    public final KeyboardPrefs prefs;
    public final SettingsActivity activity;
    public final InputMethodManager imm;

    public KeyboardSettingsContent(boolean enabled, boolean isDefault, ScarletPalette palette, D0.o_2 font, KeyboardPrefs prefs, SettingsActivity activity, InputMethodManager imm) {
        this.enabled = enabled;
        this.isDefault = isDefault;
        this.palette = palette;
        this.font = font;
        this.prefs = prefs;
        this.activity = activity;
        this.imm = imm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        E.q_2 composer = (E.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            E.X_2 empty = E.k_2.a;
            ScarletPalette palette = this.palette;
            D0.o_2 font = this.font;
            boolean enabled = this.enabled;
            boolean isDefault = this.isDefault;
            composer.T(5004770);
            boolean activityChanged = composer.i(this.activity);
            Object openCell = composer.I();
            if (activityChanged || openCell == empty) {
                openCell = new BoundAction(3, this.activity, null);
                composer.c0(openCell);
            }
            Function0 onOpenSettings = (Function0) openCell;
            composer.q(false);
            KeywardScreens.UsageCounter(1, "Turn on Keyward", enabled ? "On" : "Open settings", !enabled, palette, font, onOpenSettings, composer, 54);
            composer.T(5004770);
            boolean immChanged = composer.i(this.imm);
            Object pickCell = composer.I();
            if (immChanged || pickCell == empty) {
                pickCell = new BoundAction(4, this.imm, null);
                composer.c0(pickCell);
            }
            Function0 onPick = (Function0) pickCell;
            composer.q(false);
            KeywardScreens.UsageCounter(2, "Pick Keyward", isDefault ? "In use" : "Pick", enabled && !isDefault, palette, font, onPick, composer, 54);
            boolean ready = enabled && isDefault;
            composer.T(1849434622);
            Object shownCell = composer.I();
            if (shownCell == empty) {
                // Ready when the screen first shows: the banner is there from the start.
                shownCell = E.b_2.p(ready);
                composer.c0(shownCell);
            }
            E.c0_2 shown = (E.c0_2) shownCell;
            composer.q(false);
            composer.T(-1091355420);
            if (ready) {
                boolean animate = !(Boolean) shown.getValue();
                composer.T(5004770);
                Object shownActionCell = composer.I();
                if (shownActionCell == empty) {
                    shownActionCell = new ResetStateTask(shown, 7);
                    composer.c0(shownActionCell);
                }
                Function0 onShown = (Function0) shownActionCell;
                composer.q(false);
                KeywardScreens.AnimatedPanel(palette, font, animate, onShown, composer, 0);
            }
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
