/*
 * Deferred known-word test for SuggestionTask's lazy value (kind 0): answers known(query) when first
 * read.
 */
package app.ui;

public final class ThunkAction implements B1.a_2 {
    public final int kind;
    public final B1.c_2 known;
    public final String query;

    public ThunkAction(int kind, B1.c_2 known, String query) {
        this.kind = kind;
        this.known = known;
        this.query = query;
    }

    @Override
    public final Object d() {
        return known.k(query);
    }
}
