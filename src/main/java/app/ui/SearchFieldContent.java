/*
 * Content of the words screen's search field: the query cell's text in a TextInput. Typing sets
 * the query and clears the last status message (ActionLambda's string kind).
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ScarletPalette;

import ui.Controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each call takes a Composer and an Integer of changed flags. The palette, font and both state
 * cells are fixed when the instance is built and are read again on every composition pass.
 */
public final class SearchFieldContent implements Function2 {
    public final ScarletPalette palette;
    public final LoadedFontFamily style;
    public final MutableState query;
    public final MutableState statusText;

    public SearchFieldContent(ScarletPalette palette, LoadedFontFamily style, MutableState query, MutableState statusText) {
        this.palette = palette;
        this.style = style;
        this.query = query;
        this.statusText = statusText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the flags equal 2 and the composer reports it may skip,
        // skipToGroupEnd keeps the earlier output and nothing below runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String value = (String) this.query.getValue();
            composer.startReplaceGroup(-1633490746);
            // The non-short-circuit | makes both changed calls run on every pass, so the composer
            // records both cells each time, in the same order.
            boolean cellsChanged = composer.changed(this.query) | composer.changed(this.statusText);
            Object remembered = composer.rememberedValue();
            // A new ActionLambda is made only when either cell instance differs or nothing is
            // remembered yet. Otherwise the same callback object is reused, so TextInput keeps a
            // stable onValueChange.
            if (cellsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionLambda(3, this.query, this.statusText);
                composer.updateRememberedValue(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            composer.endReplaceGroup();
            // The placeholder text is fixed here, and both trailing nulls fill optional parameters
            // of TextInput.
            Controls.TextInput(value, onValueChange, "Search or add a word", this.palette, this.style, null, null, composer, 384, 96);
        }
        return Unit.INSTANCE;
    }
}
