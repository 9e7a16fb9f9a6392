// Stand-in for the minified kotlin.text StringBuilder.clear (P); hands on to the real kotlin-stdlib.
package K1;

public final class h_2 {
    public static StringBuilder P(StringBuilder builder) {
        return kotlin.text.StringsKt.clear(builder);
    }
}
