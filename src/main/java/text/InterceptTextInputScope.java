/*
 * Recomposition entry that calls KeywardScreens.InterceptTextInput again with the captured content
 * and the stored changed value with its low bit forced on.
 */
package text;

import app.ui.KeywardScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class InterceptTextInputScope implements Function2 {
    public final ComposableLambda content;
    public final int changed;

    public InterceptTextInputScope(ComposableLambda content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        KeywardScreens.InterceptTextInput(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
