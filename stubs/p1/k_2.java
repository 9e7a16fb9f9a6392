// Stand-in for minified kotlin.collections iterable functions (K/L plus, F getOrNull, P toList, O take, I joinToString, N sortedWith, E firstOrNull, J last); hands on to the real kotlin-stdlib.
package p1;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class k_2 {
    public static List K(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static List L(Collection collection, Object element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    public static Object F(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static List P(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static List O(int count, Iterable iterable) {
        return kotlin.collections.CollectionsKt.take(iterable, count);
    }

    // mask: bit 0 separator, bit 1 prefix, bit 2 postfix, bit 5 transform left to their defaults
    public static String I(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List N(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static Object E(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static Object J(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
