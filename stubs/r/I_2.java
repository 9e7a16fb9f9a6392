// Stand-in for androidx.compose.foundation.layout.FlowRowScope under its minified name (the receiver FlowRow hands its content).
package r;

public final class I_2 {
    static final I_2 INSTANCE = new I_2();
}
