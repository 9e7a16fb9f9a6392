/*
 * Draw lambda behind the app's logo image: a rounded key outline in the palette's scarlet, over
 * the 84-wide canvas of the about header (kind 0) or the 44-wide one of the about card (kind 1).
 */
package app.ui;

import android.content.res.Resources;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AboutLogo implements Function1 {
    public static final String KEY_PATH = "M6 3 h12 a3 3 0 0 1 3 3 v12 a3 3 0 0 1 -3 3 h-12 a3 3 0 0 1 -3 -3 v-12 a3 3 0 0 1 3 -3 Z";
    public final ScarletPalette palette;
    public final int kind;

    public AboutLogo(ScarletPalette palette, int kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$Canvas");
        float size = (this.kind == 0 ? 84 : 44) * Resources.getSystem().getDisplayMetrics().density;
        Stroke stroke = new Stroke(size * 1.7f / 24.0f, 0.0f, 1, 1, 18);
        ((DrawScope) obj).drawPath(new AndroidPath(KeywardScreens.iconPath(KEY_PATH, size)), ColorKt.Color(this.palette.scarlet), stroke,
                52);
        return Unit.INSTANCE;
    }
}
