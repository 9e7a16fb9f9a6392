// Stand-in for androidx.compose.foundation.internal.InlineClassHelperKt (throwIllegalArgumentException, Compose's precondition helper).
package androidx.compose.foundation.internal;

public final class InlineClassHelperKt {
    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
