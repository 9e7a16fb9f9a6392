// Stand-in for minified kotlin-stdlib functions (o listOf(element), d compareValues); hands on to the real kotlin-stdlib.
package n0;

import java.util.List;

public final class d_2 {
    public static List o(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static int d(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
