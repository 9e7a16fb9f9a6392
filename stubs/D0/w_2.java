// Stand-in for androidx.compose.ui.text.font.FontWeight under its minified name (i SemiBold).
package D0;

public final class w_2 {
    public static final w_2 i = new w_2(600);
    public final int a;

    public w_2(int weight) {
        a = weight;
    }
}
