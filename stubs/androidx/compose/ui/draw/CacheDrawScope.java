// Stand-in for androidx.compose.ui.draw.CacheDrawScope (its size, and onDrawBehind); the stand-in tree draws nothing, so no
// scope is ever made.
package androidx.compose.ui.draw;

import kotlin.jvm.functions.Function1;

public abstract class CacheDrawScope {
    public abstract long getSize();

    public abstract Object onDrawBehind(Function1 block);
}
