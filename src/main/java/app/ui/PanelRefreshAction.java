/*
 * Rebuilds a keyboard panel's layout from the stored palette, mode and animation flag, then
 * redraws its keyboard. One instance is passed around as a one-argument callback that receives the
 * panel.
 */
package app.ui;

import android.content.Context;
import android.provider.Settings;

import app.theme.AccentColors;
import app.theme.ScarletPalette;

public final class PanelRefreshAction implements B1.c_2 {
    public final ScarletPalette settings;
    public final int mode;
    public final boolean animated;
    public final Context context;

    public PanelRefreshAction(ScarletPalette settings, int mode, boolean animated, Context context) {
        this.settings = settings;
        this.mode = mode;
        this.animated = animated;
        this.context = context;
    }

    @Override
    public final Object k(Object obj) {
        KeyboardView ref = (KeyboardView) obj;
        C1.j_2.e(ref, "panel");
        KeyboardColors colors = new KeyboardColors(this.settings);
        l.r_2 accent = AccentColors.subtle;
        Context context = this.context;
        C1.j_2.e(context, "context");
        // The system-wide animator duration scale is read on every call and passed to applyLayout
        // unchanged, with 1.0 used when the setting is absent.
        float animationScale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
        ref.applyLayout(colors, mode, animated, animationScale);
        // Invalidated only after applyLayout, so the next draw uses the new colors and mode.
        ref.getKeyboard().invalidate();
        return o1.l_2.a;
    }
}
