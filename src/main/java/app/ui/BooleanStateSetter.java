/*
 * One-argument toggle handler of a switch row: writes the new Boolean into the remembered checked
 * state, then hands it to the row's callback. Kind 0 serves the row, kind 1 the switch; both do
 * the same.
 */
package app.ui;

public final class BooleanStateSetter implements B1.c_2 {
    public final int kind;
    public final B1.c_2 callback;
    public final E.c0_2 state;

    public BooleanStateSetter(B1.c_2 callback, E.c0_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object k(Object value) {
        Boolean checked = (Boolean) value;
        this.state.setValue(checked);
        this.callback.k(checked);
        return o1.l_2.a;
    }
}
