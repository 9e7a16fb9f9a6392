/*
 * Wraps an inner content block in a bordered box. The fill uses palette.raised, and the 1-wide
 * border uses tealEdge or line depending on the boolean in the visible state, which is read afresh
 * on every call to h. Inside, the placeholder is drawn in palette.faint with the given style, and
 * then the inner content is invoked with the same composer.
 */
package app.theme;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updaters;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.LoadedFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderBox implements Function3 {
        public final ScarletPalette palette;
        public final LoadedFontFamily style;
        public final MutableState visibleState;
        public final RoundedCornerShape shape;
        public final String text;
        public final String placeholder;

        public PlaceholderBox(ScarletPalette palette, RoundedCornerShape shape, MutableState visibleState, String text, String placeholder, LoadedFontFamily style) {
            this.palette = palette;
            this.shape = shape;
            this.visibleState = visibleState;
            this.text = text;
            this.placeholder = placeholder;
            this.style = style;
        }

        @Override // Function3
        public final Object invoke(Object innerObj, Object composerObj, Object changedObj) {
            Function2 inner = (Function2) innerObj;
            Composer composer = (Composer) composerObj;
            int intValue = ((Number) changedObj).intValue();
            Intrinsics.checkNotNullParameter(inner, "inner");
            // When neither bit 1 nor bit 2 of the flags is set, one of them is filled in from
            // composer.changedInstance(inner): 4 when it returns true, 2 otherwise.
            if ((intValue & 6) == 0) {
                intValue |= composer.changedInstance(inner) ? 4 : 2;
            }
            // The mask 19 covers bits 0, 1 and 4, and 18 means bits 1 and 4 are set with bit 0
            // clear. Only in that case, and only if getSkipping() also holds, is nothing built
            // beyond the call to skipToGroupEnd().
            if ((intValue & 19) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Filled, bordered box; the border switches to the teal edge while the state is set
                Modifier bordered = BorderKt.border(BackgroundKt.background(SizeKt.FillWholeMaxWidth, ColorKt.Color(this.palette.raised), this.shape), 1, ColorKt.Color((Boolean) this.visibleState.getValue() ? this.palette.tealEdge : this.palette.line), this.shape);
                Modifier padded = PaddingKt.padding(bordered, 14, 14);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, padded);
                Function0 factory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy);
                Updaters.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals);
                Function2 keyHashSetter = ComposeUiNode.SetCompositeKeyHash;
                // The keyHash setter runs when inserting is set or when rememberedValue() differs
                // from keyHash, so an unchanged key is not written again.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    composer.updateRememberedValue(keyHash);
                    composer.apply(keyHash, keyHashSetter);
                }
                Updaters.set(composer, nodeModifier, ComposeUiNode.SetModifier);
                composer.startReplaceGroup(928840778);
                // Placeholder is shown only while the text is empty
                if (this.text.length() == 0) {
                    TextKt.Text(this.placeholder, null, ColorKt.Color(this.palette.faint), TextUnitKt.getSp(17), null, this.style, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994);
                }
                composer.endReplaceGroup();
                // Only bits 1 to 3 of the flags (mask 14) reach the inner content; the
                // endReplaceGroup() above pairs with the earlier startReplaceGroup(928840778) call.
                inner.invoke(composer, intValue & 14);
                composer.endNode();
            }
            return Unit.INSTANCE;
        }
    }
