// Stand-in for androidx.compose.ui.CombinedModifier: two modifiers joined by Q.p_2.d (then).
package androidx.compose.ui;

public final class CombinedModifier implements Q.p_2 {
    public final Q.p_2 outer;
    public final Q.p_2 inner;

    public CombinedModifier(Q.p_2 outer, Q.p_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
