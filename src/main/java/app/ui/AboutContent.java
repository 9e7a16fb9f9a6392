/*
 * Renders the about section as one column: a title, then a version line and a one-sentence
 * description, both colored from palette.soft. The node creation, property writes and the closing
 * endNode() must keep the order shown, from startReusableNode() through endNode().
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updaters;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.LoadedFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AboutContent implements Function2 {
   public final ScarletPalette palette;
   public final LoadedFontFamily titleStyle;
   public final LoadedFontFamily bodyStyle;

   public AboutContent(ScarletPalette palette, LoadedFontFamily titleStyle, LoadedFontFamily bodyStyle) {
      this.palette = palette;
      this.titleStyle = titleStyle;
      this.bodyStyle = bodyStyle;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier.Companion modifier = Modifier.Companion;
         // The semantics value IndexedLambda(5) is built only when rememberedValue() returns
         // Composer.Companion.getEmpty(), so every later call hands the same object to
         // SemanticsModifierKt.semantics.
         composer.startReplaceGroup(1849434622);
         Object remembered = composer.rememberedValue();
         if(remembered == Composer.Companion.getEmpty()) {
            remembered = new util.IndexedLambda(5);
            composer.updateRememberedValue(remembered);
         }

         Function1 semantics = (Function1)remembered;
         composer.endReplaceGroup();
         Modifier columnModifier = SemanticsModifierKt.semantics(modifier, true, semantics);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(4), composer, 6);
         int compositeKey = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         Function0 factory = ComposeUiNode.Constructor;
         // emit the column node, creating it or reusing the existing one
         composer.startReusableNode();
         // The property writes below run on both branches, whether N leads to the factory or to
         // useNode().
         if(composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy);
         Updaters.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals);
         Function2 setCompositeKey = ComposeUiNode.SetCompositeKeyHash;
         // The composite key is written only when inserting is set or the stored value differs from
         // compositeKey, so an unchanged key skips the write.
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
            composer.updateRememberedValue(compositeKey);
            composer.apply(compositeKey, setCompositeKey);
         }

         Updaters.set(composer, materialized, ComposeUiNode.SetModifier);
         ScarletPalette palette = this.palette;
         AboutTitle.title(palette, this.titleStyle, composer);
         int softColor = palette.soft;
         long softValue = ColorKt.Color(softColor);
         // The version line uses TextUnitKt.getSp(13) and the description TextUnitKt.getSp(15),
         // both with the color from ColorKt.Color(palette.soft), so changing the soft color affects
         // both lines.
         long versionSize = TextUnitKt.getSp(13);
         LoadedFontFamily bodyStyle = this.bodyStyle;
         TextKt.Text("Version 0.2.2", null, softValue, versionSize, null, bodyStyle, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994);
         TextKt.Text("A private keyboard for Android. Free and open source.", null, ColorKt.Color(softColor), TextUnitKt.getSp(15), null, bodyStyle, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 130994);
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
