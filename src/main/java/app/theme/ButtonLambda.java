/*
 * Captures the arguments of one Widgets.ActionButton call, including its click callback and
 * enabled state, and replays that call against the composer given to invoke.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.LoadedFontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import widgets.Widgets;

public final class ButtonLambda implements Function2 {
        public final boolean enabled;
        public final Function0 onClick;
        public final ScarletPalette palette;
        public final LoadedFontFamily style;
        public final String text;
        public final int changed;
        public final int defaults;

        public ButtonLambda(String text, ScarletPalette palette, LoadedFontFamily style, boolean enabled, Function0 onClick, int changed, int defaults) {
            this.text = text;
            this.palette = palette;
            this.style = style;
            this.enabled = enabled;
            this.onClick = onClick;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override // Function2
        public final Object invoke(Object composerObj, Object changedObj) {
            Composer composer = (Composer) composerObj;
            // Bit 0 is forced on in the stored changed flags before updateChangedFlags, while
            // defaults is passed as captured. The second argument of invoke is unused, and Unit is
            // always returned.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            int defaults = this.defaults;
            Widgets.ActionButton(this.text, this.palette, this.style, this.enabled, this.onClick, composer, changed, defaults);
            return Unit.INSTANCE;
        }
    }
