/*
 * Replays Widgets.StylePreview with the captured palette and style. The constructor's changed
 * argument is never stored; i always passes w(1) instead and ignores its own second argument.
 */
package app.theme;

import D0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import widgets.Widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StyleLambda implements Function2 {
        public final ScarletPalette $palette;
        public final o_2 $style;

        public StyleLambda(ScarletPalette palette, o_2 style, int changed) {
            this.$palette = palette;
            this.$style = style;
        }

        @Override // Function2
        public final Object invoke(Object composerObj, Object changedObj) {
            Composer composer = (Composer) composerObj;
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            Widgets.StylePreview(this.$palette, this.$style, composer, changed);
            return Unit.INSTANCE;
        }
    }
