/*
 * Wraps an inner content block in a bordered box. The fill uses palette.raised, and the 1-wide
 * border uses tealEdge or line depending on the boolean in the visible state, which is read afresh
 * on every call to h. Inside, the placeholder is drawn in palette.faint with the given style, and
 * then the inner content is invoked with the same composer.
 */
package app.theme;

import B.L_2;

import D0.o_2;

import Q.p_2;

import X.y_2;

import m0.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r.m_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updaters;

public final class PlaceholderBox implements Function3 {
        public final ScarletPalette $palette;
        public final o_2 $style;
        public final MutableState $visible$delegate;
        public final v.d_2 $shape;
        public final String $text;
        public final String $placeholder;

        public PlaceholderBox(ScarletPalette palette, v.d_2 shape, MutableState visibleState, String text, String placeholder, o_2 style) {
            this.$palette = palette;
            this.$shape = shape;
            this.$visible$delegate = visibleState;
            this.$text = text;
            this.$placeholder = placeholder;
            this.$style = style;
        }

        @Override // Function3
        public final Object invoke(Object innerObj, Object composerObj, Object changedObj) {
            Function2 inner = (Function2) innerObj;
            Composer composer = (Composer) composerObj;
            int intValue = ((Number) changedObj).intValue();
            Intrinsics.checkNotNullParameter(inner, "inner");
            // When neither bit 1 nor bit 2 of the flags is set, one of them is filled in from
            // composer.changedInstance(inner): 4 when it returns true, 2 otherwise.
            if ((intValue & 6) == 0) {
                intValue |= composer.changedInstance(inner) ? 4 : 2;
            }
            // The mask 19 covers bits 0, 1 and 4, and 18 means bits 1 and 4 are set with bit 0
            // clear. Only in that case, and only if getSkipping() also holds, is nothing built
            // beyond the call to skipToGroupEnd().
            if ((intValue & 19) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Filled, bordered box; the border switches to the teal edge while the state is set
                p_2 bordered = a.a_2.i(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, y_2.c(this.$palette.raised), this.$shape), 1, y_2.c(((Boolean) this.$visible$delegate.getValue()).booleanValue() ? this.$palette.tealEdge : this.$palette.line), this.$shape);
                p_2 padded = androidx.compose.foundation.layout.b_2.c(bordered, 14, 14);
                w_2 measurePolicy = m_2.d(Q.c_2.d, false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                p_2 nodeModifier = Q.a_2.c(composer, padded);
                o0.g_2 factory = o0.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, measurePolicy, o0.h_2.f);
                Updaters.set(composer, locals, o0.h_2.e);
                o0.f_2 keyHashSetter = o0.h_2.g;
                // The keyHash setter runs when inserting is set or when rememberedValue() differs
                // from keyHash, so an unchanged key is not written again.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    composer.updateRememberedValue(keyHash);
                    composer.apply(keyHash, keyHashSetter);
                }
                Updaters.set(composer, nodeModifier, o0.h_2.d);
                composer.startReplaceGroup(928840778);
                // Placeholder is shown only while the text is empty
                if (this.$text.length() == 0) {
                    L_2.a(this.$placeholder, null, y_2.c(this.$palette.faint), E1.a_2.E(17), null, this.$style, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994);
                }
                composer.endReplaceGroup();
                // Only bits 1 to 3 of the flags (mask 14) reach the inner content; the
                // endReplaceGroup() above pairs with the earlier startReplaceGroup(928840778) call.
                inner.invoke(composer, intValue & 14);
                composer.endNode();
            }
            return Unit.INSTANCE;
        }
    }
