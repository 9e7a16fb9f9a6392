// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt: the property setters a semantics block calls.
package androidx.compose.ui.semantics;

public final class SemanticsPropertiesKt {
    public static void setContentDescription(SemanticsPropertyReceiver receiver, String value) {
        receiver.contentDescription = value;
    }

    public static void heading(SemanticsPropertyReceiver receiver) {
        receiver.heading = true;
    }
}
