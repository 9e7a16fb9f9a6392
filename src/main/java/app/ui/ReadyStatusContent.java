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

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updaters;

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
        Composer ref = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$AnimatedVisibility");
        Q.g_2 alignment = Q.c_2.n;
        r.H_2 arrangement = r.i_2.a;
        r.e_2 spacedBy = new r.e_2(10);
        Q.m_2 modifier = Q.m_2.a;
        r.X_2 rowPolicy = r.W_2.a(spacedBy, alignment, ref, 54);
        int keyHash = ref.getCompoundKeyHash();
        CompositionLocalMap localMap = ref.getCurrentCompositionLocalMap();
        Q.p_2 materialized = Q.a_2.c(ref, modifier);
        o0.i_2.c.getClass();
        o0.g_2 factory = o0.h_2.b;
        ref.startReusableNode();
        // When ref.getInserting() is true, ref.createNode(factory) is called; otherwise
        // ref.useNode() is. Both paths then apply the row policy, the local map, the key hash and
        // the modifier through Updaters.set.
        if (ref.getInserting()) {
            ref.createNode(factory);
        } else {
            ref.useNode();
        }
        Updaters.set(ref, rowPolicy, o0.h_2.f);
        Updaters.set(ref, localMap, o0.h_2.e);
        o0.f_2 setKeyHash = o0.h_2.g;
        // The key hash is written only when ref.getInserting() is true or the stored slot value
        // differs from keyHash.
        if (ref.getInserting() || !Intrinsics.areEqual(ref.rememberedValue(), Integer.valueOf(keyHash))) {
            ref.updateRememberedValue(keyHash);
            ref.apply(keyHash, setKeyHash);
        }
        Updaters.set(ref, materialized, o0.h_2.d);
        ScarletPalette s = this.settings;
        KeywardScreens.ColorIcon(X.y_2.c(s.teal), ref, 0);
        B.L_2.a("Ready. Keyward is on and in use.", null, X.y_2.c(s.text), E1.a_2.E(17), null, hint, 0L, 0L, 0, false, 0, 0, null, ref, 3078, 0, 130994);
        // Calls ref.endNode() after the row's children, matching the node started by
        // ref.startReusableNode() above.
        ref.endNode();
        return Unit.INSTANCE;
    }
}
