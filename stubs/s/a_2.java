// Stand-in for Compose's precondition helper under its minified name (a throwIllegalArgumentException).
package s;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
