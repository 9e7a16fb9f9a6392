/*
 * Zero-argument action holding one value, chosen by kind. Kind 2 sets the held index cell back to
 * -1, so no license is open; any other kind makes a new state cell holding the value, as the
 * initial value of a remembered cell.
 */
package app.common;

public final class Setter implements B1.a_2 {
    public final int kind;
    public final Object value;

    public Setter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 2:
                ((E.i0_2) this.value).i(-1);
                return o1.l_2.a;
            default:
                return E.b_2.p(this.value);
        }
    }
}
