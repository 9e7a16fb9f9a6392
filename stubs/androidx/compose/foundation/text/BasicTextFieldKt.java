// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt (BasicTextField): a node that keeps the field's value and
// onValueChange, so the host can type into it, and holds its decoration box; the inner text is the
// node's own value, so the inner field draws nothing.
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldKt {
    static final Function2 INNER_FIELD = (composer, changed) -> kotlin.Unit.INSTANCE;

    public static void BasicTextField(String value, Function1 onValueChange, Modifier modifier, long color, long fontSize, FontFamily fontFamily,
            Shape options, boolean singleLine, ComposableLambda decorationBox, Composer composer, int changed) {
        LayoutNode.start(composer, null, modifier);
        LayoutNode.set(composer, LayoutNode.KIND, "TextField");
        LayoutNode.set(composer, LayoutNode.TEXT, value);
        LayoutNode.set(composer, LayoutNode.ON_VALUE_CHANGE, onValueChange);
        decorationBox.invoke(INNER_FIELD, composer, 6);
        composer.endNode();
    }
}
