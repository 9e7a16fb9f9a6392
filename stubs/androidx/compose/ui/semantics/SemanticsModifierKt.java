// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (semantics; lastIdentifier, the id counter).
package androidx.compose.ui.semantics;

import androidx.compose.ui.Modifier;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifierKt {
    public static final AtomicInteger lastIdentifier = new AtomicInteger();

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new AppendedSemanticsElement(mergeDescendants, properties));
    }
}
