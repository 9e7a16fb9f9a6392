// Stand-in for androidx.activity.SystemBarStyle under its minified name (a the night mode it is for, b the dark-mode detector, c the bar colour).
package b;

import kotlin.jvm.internal.Lambda;

public final class y_2 {
    public final int a;
    public final Lambda b;
    public final int c;

    public y_2(int nightMode, Lambda detectDarkMode) {
        a = nightMode;
        b = detectDarkMode;
        c = android.graphics.Color.TRANSPARENT;
    }
}
