/*
 * Coroutine body that styles the settings activity's window according to the palette's dark flag.
 * It picks one SystemBarStyle style and asks that style's detector twice with the decor view's resources.
 * It then passes the style for both bar arguments, with the two results, to EdgeToEdgeApi30.a, and finally
 * calls EdgeToEdgeApi30.b on the window. Each invoke builds a fresh instance through create and runs it with
 * Unit.
 */
package app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.SystemBarStyle;

import app.theme.ScarletPalette;

import com.ixsaro.keys.SettingsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusBarAppearance extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScarletPalette theme;
    public final SettingsActivity activity;

    public StatusBarAppearance(ScarletPalette palette, SettingsActivity settingsActivity, Continuation continuation) {
        super(2, continuation);
        this.theme = palette;
        this.activity = settingsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StatusBarAppearance(this.theme, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StatusBarAppearance) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A dark palette picks SystemBarStyle(2, DetectDarkMode.ALWAYS) and any other palette picks SystemBarStyle(1, DetectDarkMode.NEVER).
        // This single choice drives both bars below.
        SystemBarStyle style = this.theme.dark ? new SystemBarStyle(2, SystemBarStyle.DetectDarkMode.ALWAYS) : new SystemBarStyle(1, SystemBarStyle.DetectDarkMode.NEVER);
        Activity host = this.activity;
        Intrinsics.checkNotNullParameter(host, "<this>");
        // The decor view is fetched once and reused for both resource lookups and for the call to
        // a.
        View decorView = host.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        Lambda darkModeDetector = style.detectDarkMode;
        // The detector's result is unboxed directly, so a null return would throw before the
        // window is touched.
        boolean statusBarDark = (Boolean) ((Function1) darkModeDetector).invoke(resources);
        Resources resources1 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources1, "view.resources");
        boolean navigationBarDark = (Boolean) ((Function1) darkModeDetector).invoke(resources1);
        EdgeToEdgeApi30 edgeToEdge = new EdgeToEdgeApi30();
        Window window = host.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.setUp(style, style, window, decorView, statusBarDark, navigationBarDark);
        Window window1 = host.getWindow();
        Intrinsics.checkNotNullExpressionValue(window1, "window");
        edgeToEdge.adjustLayoutInDisplayCutoutMode(window1);
        return Unit.INSTANCE;
    }
}
