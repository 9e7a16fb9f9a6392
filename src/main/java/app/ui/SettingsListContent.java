/*
 * Content of the "Typing" group: the suggestions, autocorrect and learn switches, each written
 * straight to the prefs, and the "Your words" row. That row opens the words screen through
 * ActionTask, behind BiometricPrompt when the device is secure, and shows the word count once the
 * Status cell holds one.
 */
package app.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ScarletPalette;

import com.ixsaro.keys.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The prefs instance feeds all three switches. The activity, scroll state, index cell and words
 * cell are handed on together to ActionTask, and statusCell supplies the count shown on the words
 * row.
 */
public final class SettingsListContent implements Function2 {
    public final KeyboardPrefs prefs;
    public final ScarletPalette palette;
    public final LoadedFontFamily font;
    public final SettingsActivity activity;
    public final MutableIntState scrollIndex;
    public final ScrollState scroll;
    public final MutableState wordsState;
    public final MutableState statusCell;

    public SettingsListContent(KeyboardPrefs prefs, ScarletPalette palette, LoadedFontFamily font, SettingsActivity activity, MutableIntState scrollIndex, ScrollState scroll, MutableState wordsState, MutableState statusCell) {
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
        Composer composer = (Composer) composerArg;
        // With the low two flag bits at 2 and the composer able to skip, the whole group keeps its
        // earlier output and no prefs are read.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The empty sentinel is fetched once and compared against each remembered slot below.
            Object empty = Composer.Companion.getEmpty();
            KeyboardPrefs prefs = this.prefs;
            ScarletPalette palette = this.palette;
            LoadedFontFamily font = this.font;
            // Read from the prefs on every pass, with the defaults the keyboard uses.
            boolean suggestionsOn = prefs.prefs.getBoolean("suggestions", true);
            // Each switch has its own replace group with the same key. Its PrefSetter is rebuilt
            // only when a different KeyboardPrefs instance arrives or nothing is remembered yet,
            // so the callback stays the same object across passes.
            composer.startReplaceGroup(5004770);
            boolean suggestionsChanged = composer.changedInstance(prefs);
            Object onSuggestions = composer.rememberedValue();
            if (suggestionsChanged || onSuggestions == empty) {
                // Kind 2 goes with the suggestions switch, 3 with autocorrect and 4 with learn. A
                // switch wired to the wrong kind would write another preference.
                onSuggestions = new PrefSetter(prefs, 2);
                composer.updateRememberedValue(onSuggestions);
            }
            composer.endReplaceGroup();
            KeywardScreens.WordEditor("Suggestions", "Words to pick from, above the keys.", suggestionsOn, palette, font, (Function1) onSuggestions, composer, 54);
            boolean autocorrectOn = prefs.prefs.getBoolean("autocorrect", true);
            composer.startReplaceGroup(5004770);
            boolean autocorrectChanged = composer.changedInstance(prefs);
            Object onAutocorrect = composer.rememberedValue();
            if (autocorrectChanged || onAutocorrect == empty) {
                onAutocorrect = new PrefSetter(prefs, 3);
                composer.updateRememberedValue(onAutocorrect);
            }
            composer.endReplaceGroup();
            KeywardScreens.WordEditor("Autocorrect", "Fixes a mistyped word at space. Backspace undoes it.", autocorrectOn, palette, font, (Function1) onAutocorrect, composer, 54);
            // Learn defaults to false while the other two default to true, so with no stored value
            // only learn shows off.
            boolean learnOn = prefs.prefs.getBoolean("learn", false);
            composer.startReplaceGroup(5004770);
            boolean learnChanged = composer.changedInstance(prefs);
            Object onLearn = composer.rememberedValue();
            if (learnChanged || onLearn == empty) {
                onLearn = new PrefSetter(prefs, 4);
                composer.updateRememberedValue(onLearn);
            }
            composer.endReplaceGroup();
            KeywardScreens.WordEditor("Learn my words", "Words you type often are kept, encrypted on this device.", learnOn, palette, font, (Function1) onLearn, composer, 54);
            Status status = (Status) this.statusCell.getValue();
            // A null Status shows the general description. Otherwise a count of 1 reads "1 word",
            // 12 reads "12 words" and 0 reads "0 words".
            String note = status == null ? "Your saved and learned words." : status.count == 1 ? "1 word" : status.count + " words";
            Role role = new Role(0);
            composer.startReplaceGroup(-1224400529);
            // All four checks run because | does not short-circuit, so each is recorded every
            // pass. A change in the activity, scroll state, index cell or words cell builds a new
            // ActionTask.
            boolean openChanged = composer.changedInstance(this.activity) | composer.changed(this.scroll) | composer.changed(this.scrollIndex) | composer.changed(this.wordsState);
            Object openCell = composer.rememberedValue();
            if (openChanged || openCell == empty) {
                // ActionTask is built with kind 2 and the four captured values, in the order its
                // constructor takes them.
                openCell = new ActionTask(this.activity, this.scroll, this.scrollIndex, this.wordsState, 2);
                composer.updateRememberedValue(openCell);
            }
            Function0 onOpenWords = (Function0) openCell;
            composer.endReplaceGroup();
            // The row always offers "Open" as its button text. Only the note varies, so the row
            // updates once the Status cell gets a count.
            KeywardScreens.ActionRow("Your words", note, "Open", palette, font, 0, role, "Open your words", onOpenWords, composer, 12583302, 32);
        }
        // Both branches reach this return, skipped or not.
        return Unit.INSTANCE;
    }
}
