/*
 * Rebuilds a keyboard panel's layout from the stored palette, mode and animation flag, then
 * redraws its keyboard. One instance is passed around as a one-argument callback that receives the
 * panel.
 */
package app.ui;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.animation.core.CubicBezierEasing;

import app.theme.AccentColors;
import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PanelRefreshAction implements Function1 {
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
    public final Object invoke(Object obj) {
        KeyboardView ref = (KeyboardView) obj;
        Intrinsics.checkNotNullParameter(ref, "panel");
        KeyboardColors colors = new KeyboardColors(this.settings);
        CubicBezierEasing accent = AccentColors.subtle;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The system-wide animator duration scale is read on every call and passed to applyLayout
        // unchanged, with 1.0 used when the setting is absent.
        float animationScale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
        ref.applyLayout(colors, mode, animated, animationScale);
        // Invalidated only after applyLayout, so the next draw uses the new colors and mode.
        ref.getKeyboard().invalidate();
        return Unit.INSTANCE;
    }
}
