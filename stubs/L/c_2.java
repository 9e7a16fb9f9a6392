// Stand-in for an R8 outline of the Compose helper's (j).
package L;

public final class c_2 {
    // updateRememberedValue(hash) then apply(hash, setter): the composite key hash set on the current node.
    public static void j(int hash, E.q_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.c0(hash);
        composer.a.apply(value, setter);
    }
}
