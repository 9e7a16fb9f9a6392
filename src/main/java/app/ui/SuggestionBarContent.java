/*
 * Composes a box sized 56 that holds an item sized 44, whose action is a SuggestionCallback built
 * from the palette, followed by a g0.c_2.d item sized 56. When the int argument masked with 3
 * equals 2 and ref.y() is true, it calls ref.O() and composes nothing.
 */
package app.ui;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionBarContent implements Function2 {
    public final ScarletPalette settings;

    public SuggestionBarContent(ScarletPalette settings) {
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        E.q_2 ref = (E.q_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !ref.y()) {
            Q.m_2 modifier = Q.m_2.a;
            Q.p_2 boxSize = androidx.compose.foundation.layout.c_2.e(modifier, 56);
            m0.w_2 measurePolicy = r.m_2.d(Q.c_2.h, false);
            int keyHash = ref.O_3;
            E.p0_2 localMap = ref.m();
            Q.p_2 materialized = Q.a_2.c(ref, boxSize);
            o0.i_2.c.getClass();
            o0.g_2 factory = o0.h_2.b;
            ref.V();
            // When ref.N is true, ref.l(factory) is called; otherwise ref.f0() is. Both paths then
            // apply the measure policy, the local map, the key hash and the materialized modifier.
            if (ref.N) {
                ref.l(factory);
            } else {
                ref.f0();
            }
            E.b_2.t(o0.h_2.f, ref, measurePolicy);
            E.b_2.t(o0.h_2.e, ref, localMap);
            o0.f_2 setKeyHash = o0.h_2.g;
            // The key hash is written only when ref.N is true or the stored slot value differs
            // from keyHash.
            if (ref.N || !Intrinsics.areEqual(ref.I(), Integer.valueOf(keyHash))) {
                L.c_2.j(keyHash, ref, keyHash, setKeyHash);
            }
            E.b_2.t(o0.h_2.d, ref, materialized);

            Q.p_2 passwordBtnSize = androidx.compose.foundation.layout.c_2.e(modifier, 44);
            ref.T(5004770);
            ScarletPalette palette = settings;
            // The callback is cached in the composer slot. It is rebuilt only when the palette
            // changed or the slot holds E.k_2.a, so recompositions with the same palette reuse one
            // instance.
            boolean changed = ref.g(palette);
            Object nextVal = ref.I();
            if (changed || nextVal == E.k_2.a) {
                Object SuggestionCallback = new SuggestionCallback(palette, 1);
                ref.c0(SuggestionCallback);
                nextVal = SuggestionCallback;
            }
            Function1 action = (Function1) nextVal;
            ref.q(false);
            g0.c_2.a(passwordBtnSize, (Function1) action, ref, 6);
            g0.c_2.d(n.l_2.m(ref), androidx.compose.foundation.layout.c_2.e(modifier, 56), null, null, 0.0f, ref, 432);
            ref.q(true);
        } else {
            ref.O();
        }
        return Unit.INSTANCE;
    }
}
