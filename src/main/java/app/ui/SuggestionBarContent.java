/*
 * Composes a box sized 56 that holds an item sized 44, whose action is a SuggestionCallback built
 * from the palette, followed by a g0.c_2.d item sized 56. When the int argument masked with 3
 * equals 2 and ref.getSkipping() is true, it calls ref.skipToGroupEnd() and composes nothing.
 */
package app.ui;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updaters;

public final class SuggestionBarContent implements Function2 {
    public final ScarletPalette settings;

    public SuggestionBarContent(ScarletPalette settings) {
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer ref = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !ref.getSkipping()) {
            Q.m_2 modifier = Q.m_2.a;
            Q.p_2 boxSize = androidx.compose.foundation.layout.c_2.e(modifier, 56);
            m0.w_2 measurePolicy = r.m_2.d(Q.c_2.h, false);
            int keyHash = ref.getCompoundKeyHash();
            CompositionLocalMap localMap = ref.getCurrentCompositionLocalMap();
            Q.p_2 materialized = Q.a_2.c(ref, boxSize);
            o0.i_2.c.getClass();
            o0.g_2 factory = o0.h_2.b;
            ref.startReusableNode();
            // When ref.getInserting() is true, ref.createNode(factory) is called; otherwise
            // ref.useNode() is. Both paths then apply the measure policy, the local map, the key
            // hash and the materialized modifier.
            if (ref.getInserting()) {
                ref.createNode(factory);
            } else {
                ref.useNode();
            }
            Updaters.set(ref, measurePolicy, o0.h_2.f);
            Updaters.set(ref, localMap, o0.h_2.e);
            o0.f_2 setKeyHash = o0.h_2.g;
            // The key hash is written only when ref.getInserting() is true or the stored slot value
            // differs from keyHash.
            if (ref.getInserting() || !Intrinsics.areEqual(ref.rememberedValue(), Integer.valueOf(keyHash))) {
                ref.updateRememberedValue(keyHash);
                ref.apply(keyHash, setKeyHash);
            }
            Updaters.set(ref, materialized, o0.h_2.d);

            Q.p_2 passwordBtnSize = androidx.compose.foundation.layout.c_2.e(modifier, 44);
            ref.startReplaceGroup(5004770);
            ScarletPalette palette = settings;
            // The callback is cached in the composer slot. It is rebuilt only when the palette
            // changed or the slot holds Composer.Companion.getEmpty(), so recompositions with the
            // same palette reuse one instance.
            boolean changed = ref.changed(palette);
            Object nextVal = ref.rememberedValue();
            if (changed || nextVal == Composer.Companion.getEmpty()) {
                Object SuggestionCallback = new SuggestionCallback(palette, 1);
                ref.updateRememberedValue(SuggestionCallback);
                nextVal = SuggestionCallback;
            }
            Function1 action = (Function1) nextVal;
            ref.endReplaceGroup();
            g0.c_2.a(passwordBtnSize, (Function1) action, ref, 6);
            g0.c_2.d(n.l_2.m(ref), androidx.compose.foundation.layout.c_2.e(modifier, 56), null, null, 0.0f, ref, 432);
            ref.endNode();
        } else {
            ref.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
