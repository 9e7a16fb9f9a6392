/*
 * Draw lambda of KeywardScreens.ColorIcon: a check in a circle, stroked in the captured color over
 * the icon's 22 by 22 canvas, with the same stroke proportion as the path icons.
 */
package app.ui;

import android.content.res.Resources;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorIconDrawing implements Function1 {
    public static final String CHECK_PATH = "M12 3.5 a8.5 8.5 0 1 1 0 17 a8.5 8.5 0 1 1 0 -17 Z M8 12.5 l2.7 2.7 l5.3 -5.7";
    public final long color;

    public ColorIconDrawing(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$Canvas");
        float size = 22 * Resources.getSystem().getDisplayMetrics().density;
        Stroke stroke = new Stroke(size * 1.7f / 24.0f, 0.0f, 1, 1, 18);
        ((DrawScope) obj).drawPath(new AndroidPath(KeywardScreens.iconPath(CHECK_PATH, size)), this.color, stroke, 52);
        return Unit.INSTANCE;
    }
}
