// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy's arrangement under its minified name; accepted and ignored.
package r;

public final class e_2 extends H_2 {
    public final float a;

    public e_2(float space) {
        a = space;
    }
}
