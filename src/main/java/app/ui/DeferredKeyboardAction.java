/*
 * Replays a KeywardScreens.NativeViewHost call with a stored palette, view height and visibility.
 * The composer comes from the caller, and the flags are always
 * RecomposeScopeImplKt.updateChangedFlags(1).
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeferredKeyboardAction implements Function2 {
    public final app.theme.ScarletPalette palette;
    public final int viewHeight;
    public final boolean visible;

    public DeferredKeyboardAction(app.theme.ScarletPalette palette, int viewHeight, boolean visible, int changed) {
        this.palette = palette;
        this.viewHeight = viewHeight;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        int w = RecomposeScopeImplKt.updateChangedFlags(1);
        KeywardScreens.NativeViewHost(this.palette, this.viewHeight, this.visible, composer, w);
        return Unit.INSTANCE;
    }
}
