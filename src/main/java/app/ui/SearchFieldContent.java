/*
 * Content of the words screen's search field: the query cell's text in a TextInput. Typing sets
 * the query and clears the last status message (ActionLambda's string kind).
 */
package app.ui;

import app.theme.ScarletPalette;

import ui.Controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent implements Function2 {
    public final ScarletPalette palette;
    public final D0.o_2 style;
    public final E.c0_2 query;
    public final E.c0_2 statusText;

    public SearchFieldContent(ScarletPalette palette, D0.o_2 style, E.c0_2 query, E.c0_2 statusText) {
        this.palette = palette;
        this.style = style;
        this.query = query;
        this.statusText = statusText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        E.q_2 composer = (E.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            String value = (String) this.query.getValue();
            composer.T(-1633490746);
            boolean cellsChanged = composer.g(this.query) | composer.g(this.statusText);
            Object remembered = composer.I();
            if (cellsChanged || remembered == E.k_2.a) {
                remembered = new ActionLambda(3, this.query, this.statusText);
                composer.c0(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            composer.q(false);
            Controls.TextInput(value, onValueChange, "Search or add a word", this.palette, this.style, null, null, composer, 384, 96);
        }
        return Unit.INSTANCE;
    }
}
