// Stand-in for Compose functions under a minified name: J rememberSaveable (a plain remember: there is no saved-state registry), a Canvas and d Image (leaf nodes; drawing is ignored).
package g0;

import androidx.compose.ui.node.LayoutNode;

public final class c_2 {
    public static Object J(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, E.q_2 composer, int changed, int defaults) {
        composer.T(1059366469);
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.g(input);
        }
        Object value = composer.I();
        if (inputsChanged || value == E.k_2.a) {
            value = init.invoke();
            composer.c0(value);
        }
        composer.q(false);
        return value;
    }

    public static void a(Q.p_2 modifier, kotlin.jvm.functions.Function1 onDraw, E.q_2 composer, int changed) {
        LayoutNode.leaf(composer, "Canvas", modifier, LayoutNode.TEXT, null);
    }

    public static void d(Object painter, Q.p_2 modifier, String contentDescription, Object alignment, float alpha, E.q_2 composer, int changed) {
        LayoutNode.leaf(composer, "Image", modifier, LayoutNode.TEXT, contentDescription);
    }
}
