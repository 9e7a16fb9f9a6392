// Stand-in for Compose's row measure policy under its minified name.
package r;

public final class X_2 extends m0.w_2 {
    public X_2() {
        super("Row");
    }
}
