// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (AndroidView): builds the real View once with the factory,
// keeps it on a leaf node and runs update after each composition.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

public final class AndroidView_androidKt {
    public static void AndroidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        composer.startReplaceGroup(-1783766393);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = factory.invoke(context);
            composer.updateRememberedValue(remembered);
        }
        View view = (View) remembered;
        LayoutNode.leaf(composer, "View", modifier, LayoutNode.VIEW, view);
        // Compose reruns update whenever state it read changes, through a snapshot observer; here
        // it runs only as a SideEffect after each composition of this call.
        EffectsKt.SideEffect(() -> {
            update.invoke(view);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }
}
