// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under its minified name (a semantics; field a, the id counter).
package w0;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public final class k_2 {
    public static final AtomicInteger a = new AtomicInteger();

    public static Q.p_2 a(Q.p_2 modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return modifier.d(new AppendedSemanticsElement(mergeDescendants, properties));
    }
}
