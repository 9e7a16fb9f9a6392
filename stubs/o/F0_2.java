// Stand-in for Compose's scrollable node under its minified name (C its node, c its coroutine scope), for HapticFeedback's unused mouse-wheel code.
package o;

public final class F0_2 {
    public final F0_2 C = this;
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    public kotlinx.coroutines.CoroutineScope c() {
        return scope;
    }
}
