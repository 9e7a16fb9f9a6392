/*
 * Content of the "Set up" group: two numbered steps, turning the keyboard on in the system's
 * keyboard settings and picking it as the keyboard in use, then the Ready banner once both are
 * done. The banner slides in only when the keyboard becomes ready while the screen is up.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ScarletPalette;

import com.ixsaro.keys.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KeyboardSettingsContent implements Function2 {
    public final boolean enabled;
    public final boolean isDefault;
    public final ScarletPalette palette;
    public final LoadedFontFamily font;
    public final KeyboardPrefs prefs;
    public final SettingsActivity activity;
    public final InputMethodManager imm;

    public KeyboardSettingsContent(boolean enabled, boolean isDefault, ScarletPalette palette, LoadedFontFamily font, KeyboardPrefs prefs, SettingsActivity activity, InputMethodManager imm) {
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
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer reports it may skip,
        // none of this content's inputs changed, so the whole group is skipped and nothing below
        // runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            ScarletPalette palette = this.palette;
            LoadedFontFamily font = this.font;
            boolean enabled = this.enabled;
            boolean isDefault = this.isDefault;
            // The open-settings callback is rebuilt only on first composition or when a different
            // activity instance arrives, so later recompositions hand the same object to the step.
            composer.startReplaceGroup(5004770);
            boolean activityChanged = composer.changedInstance(this.activity);
            Object openCell = composer.rememberedValue();
            if (activityChanged || openCell == empty) {
                openCell = new BoundAction(3, this.activity, null);
                composer.updateRememberedValue(openCell);
            }
            Function0 onOpenSettings = (Function0) openCell;
            composer.endReplaceGroup();
            // Step one shows "On" once the keyboard is enabled, else "Open settings"; the fourth
            // argument is true only while it is still off.
            KeywardScreens.UsageCounter(1, "Turn on Keyward", enabled ? "On" : "Open settings", !enabled, palette, font, onOpenSettings, composer, 54);
            composer.startReplaceGroup(5004770);
            // Same caching as above, keyed on the InputMethodManager instance instead of the
            // activity.
            boolean immChanged = composer.changedInstance(this.imm);
            Object pickCell = composer.rememberedValue();
            if (immChanged || pickCell == empty) {
                pickCell = new BoundAction(4, this.imm, null);
                composer.updateRememberedValue(pickCell);
            }
            Function0 onPick = (Function0) pickCell;
            composer.endReplaceGroup();
            // The second step's flag needs both conditions: with enabled false it stays false even
            // if isDefault is true, so picking is offered only after turning on.
            KeywardScreens.UsageCounter(2, "Pick Keyward", isDefault ? "In use" : "Pick", enabled && !isDefault, palette, font, onPick, composer, 54);
            boolean ready = enabled && isDefault;
            // shown is created once from ready and is not rewritten by later compositions here, so
            // it records whether the banner was there from the start.
            composer.startReplaceGroup(1849434622);
            Object shownCell = composer.rememberedValue();
            if (shownCell == empty) {
                // Ready when the screen first shows: the banner is there from the start.
                shownCell = SnapshotStateKt.mutableStateOf(ready, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(shownCell);
            }
            MutableState shown = (MutableState) shownCell;
            composer.endReplaceGroup();
            // Wrapping the banner in its own group lets its remembered slot enter and leave
            // composition as ready flips.
            composer.startReplaceGroup(-1091355420);
            if (ready) {
                // animate is true only when ready became true after first composition. For
                // example, enabled true and isDefault false at first show give shown false; after
                // picking, ready turns true and animate is true.
                boolean animate = !(Boolean) shown.getValue();
                composer.startReplaceGroup(5004770);
                Object shownActionCell = composer.rememberedValue();
                // Remembered once without a key, since the shown state object it holds keeps the
                // same identity for this composition.
                if (shownActionCell == empty) {
                    shownActionCell = new ResetStateTask(shown, 7);
                    composer.updateRememberedValue(shownActionCell);
                }
                Function0 onShown = (Function0) shownActionCell;
                composer.endReplaceGroup();
                KeywardScreens.AnimatedPanel(palette, font, animate, onShown, composer, 0);
            }
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
