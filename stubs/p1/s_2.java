// Stand-in for kotlin.collections.EmptyList under its minified name (d = the instance); hands on to the real kotlin-stdlib.
package p1;

import java.util.List;

public final class s_2 {
    public static final List d = kotlin.collections.CollectionsKt.emptyList();
}
