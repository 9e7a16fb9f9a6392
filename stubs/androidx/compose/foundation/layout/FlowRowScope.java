// Stand-in for androidx.compose.foundation.layout.FlowRowScope (the receiver FlowRow hands its content).
package androidx.compose.foundation.layout;

public final class FlowRowScope {
    static final FlowRowScope INSTANCE = new FlowRowScope();
}
