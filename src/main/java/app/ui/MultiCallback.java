/*
 * Two one-argument callbacks chosen by kind. Kind 0 keeps the suggestions that differ from the
 * captured query. Kind 3 stores the index of the picked license in the captured cell.
 */
package app.ui;

public final class MultiCallback implements B1.c_2 {
    public final int kind;
    public final Object captured;

    public MultiCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object k(Object obj) {
        if (kind == 0) {
            return !C1.j_2.a(obj, captured);
        }
        ((E.i0_2) captured).i(TextWrapper.LICENSES.indexOf(obj));
        return o1.l_2.a;
    }
}
