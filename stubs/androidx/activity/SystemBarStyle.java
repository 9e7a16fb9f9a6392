// Stand-in for androidx.activity.SystemBarStyle: the night mode it is for, its dark-mode detector (DetectDarkMode.ALWAYS or NEVER, as dark() and light() make them) and the bar colour.
package androidx.activity;

import kotlin.jvm.internal.Lambda;

public final class SystemBarStyle {
    public final int nightMode;
    public final Lambda detectDarkMode;
    public final int scrim;

    public SystemBarStyle(int nightMode, Lambda detectDarkMode) {
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
        this.scrim = android.graphics.Color.TRANSPARENT;
    }

    public static final class DetectDarkMode extends Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
        public static final DetectDarkMode ALWAYS = new DetectDarkMode(true);
        public static final DetectDarkMode NEVER = new DetectDarkMode(false);
        public final boolean dark;

        DetectDarkMode(boolean dark) {
            super(1);
            this.dark = dark;
        }

        @Override
        public Object invoke(Object resources) {
            return dark;
        }
    }
}
