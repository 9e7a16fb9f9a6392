/*
 * Content of the "Typing" group: the suggestions, autocorrect and learn switches, each written
 * straight to the prefs, and the "Your words" row. That row opens the words screen through
 * ActionTask, behind BiometricPrompt when the device is secure, and shows the word count once the
 * Status cell holds one.
 */
package app.ui;

import app.theme.ScarletPalette;

import com.ixsaro.keys.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsListContent implements Function2 {
    public final KeyboardPrefs prefs;
    public final ScarletPalette palette;
    public final D0.o_2 font;
    public final SettingsActivity activity;
    public final E.i0_2 scrollIndex;
    public final m.j0_2 scroll;
    public final E.c0_2 wordsState;
    public final E.c0_2 statusCell;

    public SettingsListContent(KeyboardPrefs prefs, ScarletPalette palette, D0.o_2 font, SettingsActivity activity, E.i0_2 scrollIndex, m.j0_2 scroll, E.c0_2 wordsState, E.c0_2 statusCell) {
        this.prefs = prefs;
        this.palette = palette;
        this.font = font;
        this.activity = activity;
        this.scrollIndex = scrollIndex;
        this.scroll = scroll;
        this.wordsState = wordsState;
        this.statusCell = statusCell;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        E.q_2 composer = (E.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            E.X_2 empty = E.k_2.a;
            KeyboardPrefs prefs = this.prefs;
            ScarletPalette palette = this.palette;
            D0.o_2 font = this.font;
            // Read from the prefs on every pass, with the defaults the keyboard uses.
            boolean suggestionsOn = prefs.prefs.getBoolean("suggestions", true);
            composer.T(5004770);
            boolean suggestionsChanged = composer.i(prefs);
            Object onSuggestions = composer.I();
            if (suggestionsChanged || onSuggestions == empty) {
                onSuggestions = new PrefSetter(prefs, 2);
                composer.c0(onSuggestions);
            }
            composer.q(false);
            KeywardScreens.WordEditor("Suggestions", "Words to pick from, above the keys.", suggestionsOn, palette, font, (Function1) onSuggestions, composer, 54);
            boolean autocorrectOn = prefs.prefs.getBoolean("autocorrect", true);
            composer.T(5004770);
            boolean autocorrectChanged = composer.i(prefs);
            Object onAutocorrect = composer.I();
            if (autocorrectChanged || onAutocorrect == empty) {
                onAutocorrect = new PrefSetter(prefs, 3);
                composer.c0(onAutocorrect);
            }
            composer.q(false);
            KeywardScreens.WordEditor("Autocorrect", "Fixes a mistyped word at space. Backspace undoes it.", autocorrectOn, palette, font, (Function1) onAutocorrect, composer, 54);
            boolean learnOn = prefs.prefs.getBoolean("learn", false);
            composer.T(5004770);
            boolean learnChanged = composer.i(prefs);
            Object onLearn = composer.I();
            if (learnChanged || onLearn == empty) {
                onLearn = new PrefSetter(prefs, 4);
                composer.c0(onLearn);
            }
            composer.q(false);
            KeywardScreens.WordEditor("Learn my words", "Words you type often are kept, encrypted on this device.", learnOn, palette, font, (Function1) onLearn, composer, 54);
            Status status = (Status) this.statusCell.getValue();
            String note = status == null ? "Your saved and learned words." : status.count == 1 ? "1 word" : status.count + " words";
            w0.f_2 role = new w0.f_2(0);
            composer.T(-1224400529);
            boolean openChanged = composer.i(this.activity) | composer.g(this.scroll) | composer.g(this.scrollIndex) | composer.g(this.wordsState);
            Object openCell = composer.I();
            if (openChanged || openCell == empty) {
                openCell = new ActionTask(this.activity, this.scroll, this.scrollIndex, this.wordsState, 2);
                composer.c0(openCell);
            }
            Function0 onOpenWords = (Function0) openCell;
            composer.q(false);
            KeywardScreens.ActionRow("Your words", note, "Open", palette, font, 0, role, "Open your words", onOpenWords, composer, 12583302, 32);
        }
        return Unit.INSTANCE;
    }
}
