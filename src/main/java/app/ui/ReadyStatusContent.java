/*
 * Content lambda for an AnimatedVisibility block. It lays out a row, spaced by 10 and aligned with
 * Alignment.CenterVertically, that holds an accent icon in the palette's teal. Next to the icon is
 * a status line in the palette's text color at size 17, styled with hint.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updaters;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.LoadedFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyStatusContent implements Function3 {
    public final ScarletPalette settings;
    public final LoadedFontFamily hint;

    public ReadyStatusContent(ScarletPalette settings, LoadedFontFamily hint) {
        this.settings = settings;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope receiver = (AnimatedVisibilityScope) obj;
        Composer ref = (Composer) obj2;
        Intrinsics.checkNotNullParameter(receiver, "$this$AnimatedVisibility");
        Alignment.Vertical alignment = Alignment.CenterVertically;
        Arrangement.HorizontalOrVertical spacedBy = Arrangement.spacedBy(10);
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacedBy, alignment, ref, 54);
        int keyHash = ref.getCompoundKeyHash();
        CompositionLocalMap localMap = ref.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(ref, modifier);
        Function0 factory = ComposeUiNode.Constructor;
        ref.startReusableNode();
        // When ref.getInserting() is true, ref.createNode(factory) is called; otherwise
        // ref.useNode() is. Both paths then apply the row policy, the local map, the key hash and
        // the modifier through Updaters.set.
        if (ref.getInserting()) {
            ref.createNode(factory);
        } else {
            ref.useNode();
        }
        Updaters.set(ref, rowPolicy, ComposeUiNode.SetMeasurePolicy);
        Updaters.set(ref, localMap, ComposeUiNode.SetResolvedCompositionLocals);
        Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
        // The key hash is written only when ref.getInserting() is true or the stored slot value
        // differs from keyHash.
        if (ref.getInserting() || !Intrinsics.areEqual(ref.rememberedValue(), keyHash)) {
            ref.updateRememberedValue(keyHash);
            ref.apply(keyHash, setKeyHash);
        }
        Updaters.set(ref, materialized, ComposeUiNode.SetModifier);
        ScarletPalette s = this.settings;
        KeywardScreens.ColorIcon(ColorKt.Color(s.teal), ref, 0);
        TextKt.Text("Ready. Keyward is on and in use.", null, ColorKt.Color(s.text), TextUnitKt.getSp(17), null, hint, 0L, 0L, 0, false, 0, 0, null, ref, 3078, 0, 130994);
        // Calls ref.endNode() after the row's children, matching the node started by
        // ref.startReusableNode() above.
        ref.endNode();
        return Unit.INSTANCE;
    }
}
