// Stand-in for Compose functions under a minified name: J rememberSaveable (a plain remember: there is no saved-state registry), a Canvas and d Image (leaf nodes; drawing is ignored).
package g0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public final class c_2 {
    public static Object J(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1059366469);
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (inputsChanged || value == Composer.Companion.getEmpty()) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return value;
    }

    public static void a(Q.p_2 modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        LayoutNode.leaf(composer, "Canvas", modifier, LayoutNode.TEXT, null);
    }

    public static void d(Object painter, Q.p_2 modifier, String contentDescription, Object alignment, float alpha, Composer composer, int changed) {
        LayoutNode.leaf(composer, "Image", modifier, LayoutNode.TEXT, contentDescription);
    }
}
