// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver: what a semantics block sets on its node.
package androidx.compose.ui.semantics;

public final class SemanticsPropertyReceiver {
    public String contentDescription;
}
