/*
 * Runs the wrapped content with the composer and 0. The one exception is when the int argument
 * masked with 17 equals 16 and ref.getSkipping() is true; then it calls ref.skipToGroupEnd()
 * instead.
 */
package app.ui;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FlowRowContent implements Function3 {
    public final ComposableLambda content;

    public FlowRowContent(ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope receiver = (FlowRowScope) obj;
        Composer ref = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$FlowRow");
        if ((intValue & 17) != 16 || !ref.getSkipping()) {
            Integer valueOf = 0;
            content.invoke(ref, valueOf);
        } else {
            ref.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
