/*
 * Replays one Controls.PillToggle call, using the checked state, content, palette and modifier
 * captured at construction, against the composer handed to i.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.Controls;

public final class ToggleLambda implements Function2 {
        public final boolean checked;
        public final Function1 content;
        public final ScarletPalette palette;
        public final Modifier modifier;
        public final int changed;

        public ToggleLambda(boolean checked, Function1 content, ScarletPalette palette, Modifier modifier, int changed) {
            this.checked = checked;
            this.content = content;
            this.palette = palette;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override // Function2
        public final Object invoke(Object composerObj, Object changedObj) {
            Composer composer = (Composer) composerObj;
            // Bit 0 is set on the stored flags before they go through updateChangedFlags, and the
            // incoming changed argument is never read.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            Controls.PillToggle(this.checked, this.content, this.palette, this.modifier, composer, changed);
            return Unit.INSTANCE;
        }
    }
