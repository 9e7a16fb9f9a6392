// Stand-in for the minified kotlin.collections collectionSizeOrDefault (z, default 10); hands on to the real kotlin-stdlib.
package p1;

public final class m_2 {
    public static int z(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
