/*
 * Replays Widgets.StylePreview with the captured palette and style. The constructor's changed
 * argument is never stored; invoke always passes updateChangedFlags(1) instead and ignores its own
 * second argument.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.LoadedFontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import widgets.Widgets;

public final class StyleLambda implements Function2 {
        public final ScarletPalette palette;
        public final LoadedFontFamily style;

        public StyleLambda(ScarletPalette palette, LoadedFontFamily style, int changed) {
            this.palette = palette;
            this.style = style;
        }

        @Override // Function2
        public final Object invoke(Object composerObj, Object changedObj) {
            Composer composer = (Composer) composerObj;
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            Widgets.StylePreview(this.palette, this.style, composer, changed);
            return Unit.INSTANCE;
        }
    }
