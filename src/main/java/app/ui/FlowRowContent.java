/*
 * Runs the wrapped content with the composer and 0. The one exception is when the int argument
 * masked with 17 equals 16 and ref.y() is true; then it calls ref.O() instead.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FlowRowContent implements Function3 {
    public final M.d_2 content;

    public FlowRowContent(M.d_2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r.I_2 receiver = (r.I_2) obj;
        E.q_2 ref = (E.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$FlowRow");
        if ((intValue & 17) != 16 || !ref.y()) {
            Integer valueOf = 0;
            content.invoke(ref, valueOf);
        } else {
            ref.O();
        }
        return Unit.INSTANCE;
    }
}
