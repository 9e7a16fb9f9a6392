// Stand-in for androidx.compose.ui.Modifier and its Companion (the empty modifier): a chain of plain elements the
// stand-in node tree keeps.
package androidx.compose.ui;

public interface Modifier {
    Companion Companion = new Companion();

    default Modifier then(Modifier other) {
        if (other == Companion) {
            return this;
        }
        return this == Companion ? other : new CombinedModifier(this, other);
    }

    final class Companion implements Modifier {
        private Companion() {
        }
    }
}
