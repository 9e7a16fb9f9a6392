// Stand-in for androidx.compose.runtime.DisposableEffectResult under its minified name (a = dispose); hands on to the real type.
package E;

public interface H_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
