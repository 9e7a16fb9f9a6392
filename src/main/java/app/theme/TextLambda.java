/*
 * Captures every argument of one Controls.TextInput call so that the call can be replayed later
 * through invoke, against whichever composer is supplied at that moment.
 */
package app.theme;

import D0.o_2;

import Q.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.Controls;

import w.T_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextLambda implements Function2 {
        public final ScarletPalette $palette;
        public final String $placeholder;
        public final o_2 $style;
        public final p_2 $modifier;
        public final T_2 $shape;
        public final String $label;
        public final Function1 $content;
        /**
         * Both flag words are passed through to TextInput: $$default is forwarded exactly as
         * captured, while $$changed gets bit 0 forced on at each replay.
         */
        public final int $$changed;
        public final int $$default;

        public TextLambda(String label, Function1 content, String placeholder, ScarletPalette palette, o_2 style, p_2 modifier, T_2 shape, int changed, int defaults) {
            this.$label = label;
            this.$content = content;
            this.$placeholder = placeholder;
            this.$palette = palette;
            this.$style = style;
            this.$modifier = modifier;
            this.$shape = shape;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        @Override // Function2
        public final Object invoke(Object composerObj, Object changedObj) {
            Composer composer = (Composer) composerObj;
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            int defaults = this.$$default;
            Controls.TextInput(this.$label, this.$content, this.$placeholder, this.$palette, this.$style, this.$modifier, this.$shape, composer, changed, defaults);
            return Unit.INSTANCE;
        }
    }
