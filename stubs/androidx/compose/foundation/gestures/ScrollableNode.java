// Stand-in for Compose's ScrollableNode (node, itself as a modifier node, and its coroutine scope), for HapticFeedback's unused mouse-wheel code.
package androidx.compose.foundation.gestures;

public final class ScrollableNode {
    public final ScrollableNode node = this;
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        return scope;
    }
}
