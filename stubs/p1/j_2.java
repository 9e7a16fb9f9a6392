// Stand-in for minified kotlin.collections array functions (q asList, C getOrNull, z fill); hands on to the real kotlin-stdlib.
package p1;

import java.util.List;

public final class j_2 {
    public static List q(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static Object C(int index, Object[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static void z(int[] array, int element) {
        kotlin.collections.ArraysKt.fill(array, element, 0, array.length);
    }
}
