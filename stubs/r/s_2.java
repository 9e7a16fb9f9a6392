// Stand-in for Compose's column measure policy under its minified name.
package r;

public final class s_2 extends m0.w_2 {
    public s_2() {
        super("Column");
    }
}
