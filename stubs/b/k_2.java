// Stand-in for androidx.activity.EdgeToEdge's constants under a minified name (a the default light scrim).
package b;

public final class k_2 {
    public static final int a = android.graphics.Color.argb(0xe6, 0xff, 0xff, 0xff);
}
