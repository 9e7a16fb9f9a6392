/*
 * Content lambda for an AnimatedVisibility block. It lays out a row, spaced by 10 and aligned with
 * Q.c_2.n, that holds an accent icon in the palette's teal. Next to the icon is a status line in
 * the palette's text color at size 17, styled with hint.
 */
package app.ui;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyStatusContent implements Function3 {
    public final ScarletPalette settings;
    public final D0.o_2 hint;

    public ReadyStatusContent(ScarletPalette settings, D0.o_2 hint) {
        this.settings = settings;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        k.k_2 receiver = (k.k_2) obj;
        E.q_2 ref = (E.q_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$AnimatedVisibility");
        Q.g_2 alignment = Q.c_2.n;
        r.H_2 arrangement = r.i_2.a;
        r.e_2 spacedBy = new r.e_2(10);
        Q.m_2 modifier = Q.m_2.a;
        r.X_2 rowPolicy = r.W_2.a(spacedBy, alignment, ref, 54);
        int keyHash = ref.O_3;
        E.p0_2 localMap = ref.m();
        Q.p_2 materialized = Q.a_2.c(ref, modifier);
        o0.i_2.c.getClass();
        o0.g_2 factory = o0.h_2.b;
        ref.V();
        // When ref.N is true, ref.l(factory) is called; otherwise ref.f0() is. Both paths then
        // apply the row policy, the local map, the key hash and the modifier through E.b_2.t.
        if (ref.N) {
            ref.l(factory);
        } else {
            ref.f0();
        }
        E.b_2.t(o0.h_2.f, ref, rowPolicy);
        E.b_2.t(o0.h_2.e, ref, localMap);
        o0.f_2 setKeyHash = o0.h_2.g;
        // The key hash is written only when ref.N is true or the stored slot value differs from
        // keyHash.
        if (ref.N || !Intrinsics.areEqual(ref.I(), Integer.valueOf(keyHash))) {
            L.c_2.j(keyHash, ref, keyHash, setKeyHash);
        }
        E.b_2.t(o0.h_2.d, ref, materialized);
        ScarletPalette s = this.settings;
        KeywardScreens.ColorIcon(X.y_2.c(s.teal), ref, 0);
        B.L_2.a("Ready. Keyward is on and in use.", null, X.y_2.c(s.text), E1.a_2.E(17), null, hint, 0L, 0L, 0, false, 0, 0, null, ref, 3078, 0, 130994);
        // Passes true to ref.q after the row's children, matching the node started by ref.V()
        // above.
        ref.q(true);
        return Unit.INSTANCE;
    }
}
