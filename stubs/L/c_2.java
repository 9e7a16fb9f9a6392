// Stand-in for R8 outlines in L.c_2: a/b/c are data-class hashCode steps ((field hash + acc) * multiplier); j is the Compose helper's.
package L;

public final class c_2 {
    public static int a(float value, int acc, int multiplier) {
        return (Float.hashCode(value) + acc) * multiplier;
    }

    public static int b(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
    }

    public static int c(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    // updateRememberedValue(hash) then apply(hash, setter): the composite key hash set on the current node.
    public static void j(int hash, E.q_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.c0(hash);
        composer.a.apply(value, setter);
    }
}
