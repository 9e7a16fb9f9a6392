/*
 * Captures every argument of one Controls.TextInput call so that the call can be replayed later
 * through invoke, against whichever composer is supplied at that moment.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.LoadedFontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.Controls;

public final class TextLambda implements Function2 {
        public final ScarletPalette palette;
        public final String placeholder;
        public final LoadedFontFamily style;
        public final Modifier modifier;
        public final Shape shape;
        public final String label;
        public final Function1 content;
        /**
         * Both flag words are passed through to TextInput: defaults is forwarded exactly as
         * captured, while changed gets bit 0 forced on at each replay.
         */
        public final int changed;
        public final int defaults;

        public TextLambda(String label, Function1 content, String placeholder, ScarletPalette palette, LoadedFontFamily style, Modifier modifier, Shape shape, int changed, int defaults) {
            this.label = label;
            this.content = content;
            this.placeholder = placeholder;
            this.palette = palette;
            this.style = style;
            this.modifier = modifier;
            this.shape = shape;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override // Function2
        public final Object invoke(Object composerObj, Object changedObj) {
            Composer composer = (Composer) composerObj;
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            int defaults = this.defaults;
            Controls.TextInput(this.label, this.content, this.placeholder, this.palette, this.style, this.modifier, this.shape, composer, changed, defaults);
            return Unit.INSTANCE;
        }
    }
