// Stand-in for androidx.activity.SystemBarStyle's dark-mode detectors under a minified name (f always dark, g never dark).
package b;

import kotlin.jvm.internal.Lambda;

public final class x_2 extends Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final x_2 f = new x_2(true);
    public static final x_2 g = new x_2(false);
    public final boolean h;

    x_2(boolean dark) {
        super(1);
        h = dark;
    }

    @Override
    public Object invoke(Object resources) {
        return h;
    }
}
