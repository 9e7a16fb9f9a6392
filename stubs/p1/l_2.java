// Stand-in for the minified kotlin.collections throwIndexOverflow (y); hands on to the real kotlin-stdlib.
package p1;

public final class l_2 {
    public static void y() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
