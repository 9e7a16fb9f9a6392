// Stand-in for androidx.compose.ui.Alignment's companion values under a minified name (d TopStart, h Center, m Top, n CenterVertically); accepted and ignored by the stand-in layout.
package Q;

public class c_2 {
    public static final c_2 d = new c_2();
    public static final c_2 h = new c_2();
    public static final g_2 m = new g_2();
    public static final g_2 n = new g_2();
}
