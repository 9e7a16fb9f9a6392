/*
 * Captures the arguments of one Widgets.ActionButton call, including its click callback and
 * enabled state, and replays that call against the composer given to i.
 */
package app.theme;

import D0.o_2;

import E.q_2;

import o1.l_2;

import widgets.Widgets;

public final class ButtonLambda implements B1.e_2 {
        public final boolean $enabled;
        public final B1.a_2 $onClick;
        public final ScarletPalette $palette;
        public final o_2 $style;
        public final String $text;
        public final int $$changed;
        public final int $$default;

        public ButtonLambda(String text, ScarletPalette palette, o_2 style, boolean enabled, B1.a_2 onClick, int changed, int defaults) {
            this.$text = text;
            this.$palette = palette;
            this.$style = style;
            this.$enabled = enabled;
            this.$onClick = onClick;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        @Override // B1.e_2
        public final Object i(Object composerObj, Object changedObj) {
            q_2 composer = (q_2) composerObj;
            // Bit 0 is forced on in the stored changed flags before w, while $$default is passed
            // as captured. The second argument of i is unused, and l_2.a is always returned.
            int changed = E.b_2.w(this.$$changed | 1);
            int defaults = this.$$default;
            Widgets.ActionButton(this.$text, this.$palette, this.$style, this.$enabled, this.$onClick, composer, changed, defaults);
            return l_2.a;
        }
    }
