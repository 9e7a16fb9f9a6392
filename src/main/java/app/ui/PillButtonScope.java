/*
 * Captures every argument of one PillButton call so the call can be replayed. invoke passes
 * the stored values back to KeywardScreens.PillButton together with the composer it is given.
 * Only the composer comes from the caller; everything else is fixed at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PillButtonScope implements Function2 {
    public final String label;
    public final boolean selected;
    public final app.theme.ScarletPalette palette;
    public final FontFamily style;
    public final boolean enabled;
    public final boolean pressed;
    public final boolean checked;
    public final String hint;
    public final Function0 onClick;
    public final int changed;
    public final int defaultBits;

    public PillButtonScope(String label, boolean selected, app.theme.ScarletPalette palette, FontFamily style, boolean enabled, boolean pressed, boolean checked, String hint, Function0 onClick, int changed, int defaultBits) {
        this.label = label;
        this.selected = selected;
        this.palette = palette;
        this.style = style;
        this.enabled = enabled;
        this.pressed = pressed;
        this.checked = checked;
        this.hint = hint;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 of the stored flags is forced on before RecomposeScopeImplKt.updateChangedFlags
        // receives them.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 clickAction = this.onClick;
        int defaults = this.defaultBits;
        KeywardScreens.PillButton(this.label, this.selected, this.palette, this.style, this.enabled, this.pressed, this.checked, this.hint, clickAction, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
