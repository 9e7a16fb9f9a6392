// Stand-in for minified kotlin.text functions (Z indexOf, V/W contains, f0 removePrefix, g0 split, j0 trim, k0 trimEnd); hands on to the real kotlin-stdlib.
package K1;

import java.util.List;

public final class d_2 {
    // mask bit 1: startIndex left at its default 0
    public static int Z(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean V(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean W(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static String f0(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static List g0(CharSequence text, String delimiter) {
        return kotlin.text.StringsKt.split(text, new String[]{delimiter}, false, 0);
    }

    public static CharSequence j0(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static String k0(String text, char c) {
        return kotlin.text.StringsKt.trimEnd(text, new char[]{c});
    }
}
