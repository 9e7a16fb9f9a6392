/*
 * Recomposition entry that calls KeywardScreens.AnimatedPanel again with the captured palette,
 * style, animate flag and onShown, and the stored changed value with its low bit forced on.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedPanelScope implements Function2 {
    public final ScarletPalette palette;
    public final LoadedFontFamily style;
    public final boolean animate;
    public final Function0 onShown;
    public final int changed;

    public AnimatedPanelScope(ScarletPalette palette, LoadedFontFamily style, boolean animate, Function0 onShown, int changed) {
        this.palette = palette;
        this.style = style;
        this.animate = animate;
        this.onShown = onShown;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        KeywardScreens.AnimatedPanel(this.palette, this.style, this.animate, this.onShown, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
