// Stand-in for androidx.compose.runtime.DisposableEffectScope under its minified name (the receiver of a DisposableEffect body).
package E;

public final class I_2 {
    static final I_2 INSTANCE = new I_2();
}
