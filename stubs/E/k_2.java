// Stand-in for androidx.compose.runtime.Composer.Companion under its minified name (a = Empty).
package E;

public final class k_2 {
    public static final X_2 a = new X_2();
}
