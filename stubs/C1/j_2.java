// Stand-in for kotlin.jvm.internal.Intrinsics under its minified name (a areEqual, b checkNotNull, d checkNotNullExpressionValue, e checkNotNullParameter, h throwUninitializedPropertyAccessException); the same class as C1.Intrinsics.
package C1;

public class j_2 extends Intrinsics {
    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void b(Object object) {
        checkNotNull(object);
    }

    public static void d(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void h(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
