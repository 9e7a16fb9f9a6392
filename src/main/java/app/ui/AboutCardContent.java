/*
 * Composes a box sized 56 that holds an item sized 44, whose action is an AboutLogo built
 * from the palette, followed by a ImageKt.Image item sized 56. When the int argument masked with 3
 * equals 2 and ref.getSkipping() is true, it calls ref.skipToGroupEnd() and composes nothing.
 */
package app.ui;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updaters;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AboutCardContent implements Function2 {
    public final ScarletPalette settings;

    public AboutCardContent(ScarletPalette settings) {
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer ref = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !ref.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier boxSize = SizeKt.size(modifier, 56);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
            int keyHash = ref.getCompoundKeyHash();
            CompositionLocalMap localMap = ref.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(ref, boxSize);
            Function0 factory = ComposeUiNode.Constructor;
            ref.startReusableNode();
            // When ref.getInserting() is true, ref.createNode(factory) is called; otherwise
            // ref.useNode() is. Both paths then apply the measure policy, the local map, the key
            // hash and the materialized modifier.
            if (ref.getInserting()) {
                ref.createNode(factory);
            } else {
                ref.useNode();
            }
            Updaters.set(ref, measurePolicy, ComposeUiNode.SetMeasurePolicy);
            Updaters.set(ref, localMap, ComposeUiNode.SetResolvedCompositionLocals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            // The key hash is written only when ref.getInserting() is true or the stored slot value
            // differs from keyHash.
            if (ref.getInserting() || !Intrinsics.areEqual(ref.rememberedValue(), keyHash)) {
                ref.updateRememberedValue(keyHash);
                ref.apply(keyHash, setKeyHash);
            }
            Updaters.set(ref, materialized, ComposeUiNode.SetModifier);

            Modifier passwordBtnSize = SizeKt.size(modifier, 44);
            ref.startReplaceGroup(5004770);
            ScarletPalette palette = settings;
            // The callback is cached in the composer slot. It is rebuilt only when the palette
            // changed or the slot holds Composer.Companion.getEmpty(), so recompositions with the
            // same palette reuse one instance.
            boolean changed = ref.changed(palette);
            Object nextVal = ref.rememberedValue();
            if (changed || nextVal == Composer.Companion.getEmpty()) {
                Object AboutLogo = new AboutLogo(palette, 1);
                ref.updateRememberedValue(AboutLogo);
                nextVal = AboutLogo;
            }
            Function1 action = (Function1) nextVal;
            ref.endReplaceGroup();
            CanvasKt.Canvas(passwordBtnSize, (Function1) action, ref, 6);
            ImageKt.Image(PainterResources_androidKt.painterResource(ref), SizeKt.size(modifier, 56), null, null, 0.0f, ref, 432);
            ref.endNode();
        } else {
            ref.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
