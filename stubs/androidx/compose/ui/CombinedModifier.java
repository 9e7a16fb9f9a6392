// Stand-in for androidx.compose.ui.CombinedModifier: two modifiers joined by Modifier.then.
package androidx.compose.ui;

public final class CombinedModifier implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
