// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under its minified type name; E.q_2.I() returns k_2.a where the real composer returns its Empty.
package E;

public final class X_2 {
    X_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
