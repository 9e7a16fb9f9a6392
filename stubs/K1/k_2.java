// Stand-in for minified kotlin.text functions (S replace, T startsWith, U toIntOrNull); hands on to the real kotlin-stdlib.
package K1;

public final class k_2 {
    public static String S(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean T(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    public static Integer U(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
