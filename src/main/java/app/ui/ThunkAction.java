/*
 * Deferred known-word test for SuggestionTask's lazy value (kind 0): answers known(query) when first
 * read.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThunkAction implements Function0 {
    public final int kind;
    public final Function1 known;
    public final String query;

    public ThunkAction(int kind, Function1 known, String query) {
        this.kind = kind;
        this.known = known;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        return known.invoke(query);
    }
}
