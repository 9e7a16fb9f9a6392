/*
 * Renders the about section as one column: a title, then a version line and a one-sentence
 * description, both colored from palette.soft. The node creation, property writes and the closing
 * endNode() must keep the order shown, from startReusableNode() through endNode().
 */
package app.ui;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updaters;

public final class AboutContent implements Function2 {
   public final ScarletPalette palette;
   public final D0.o_2 titleStyle;
   public final D0.o_2 bodyStyle;

   public AboutContent(ScarletPalette palette, D0.o_2 titleStyle, D0.o_2 bodyStyle) {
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
         Q.m_2 modifier = Q.m_2.a;
         // The semantics value IndexedLambda(5) is built only when rememberedValue() returns
         // Composer.Companion.getEmpty(), so every later call hands the same object to w0.k_2.a.
         composer.startReplaceGroup(1849434622);
         Object remembered = composer.rememberedValue();
         if(remembered == Composer.Companion.getEmpty()) {
            remembered = new util.IndexedLambda(5);
            composer.updateRememberedValue(remembered);
         }

         Function1 semantics = (Function1)remembered;
         composer.endReplaceGroup();
         Q.p_2 columnModifier = w0.k_2.a(modifier, true, semantics);
         r.H_2 arrangement = r.i_2.a;
         r.s_2 measurePolicy = r.q_2.a(new r.e_2(4), composer, 6);
         int compositeKey = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Q.p_2 materialized = Q.a_2.c(composer, columnModifier);
         o0.g_2 factory = o0.h_2.b;
         // emit the column node, creating it or reusing the existing one
         composer.startReusableNode();
         // The property writes below run on both branches, whether N leads to the factory or to
         // useNode().
         if(composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, measurePolicy, o0.h_2.f);
         Updaters.set(composer, locals, o0.h_2.e);
         o0.f_2 setCompositeKey = o0.h_2.g;
         // The composite key is written only when inserting is set or the stored value differs from
         // compositeKey, so an unchanged key skips the write.
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
            composer.updateRememberedValue(compositeKey);
            composer.apply(compositeKey, setCompositeKey);
         }

         Updaters.set(composer, materialized, o0.h_2.d);
         ScarletPalette palette = this.palette;
         AboutTitle.title(palette, this.titleStyle, composer);
         int softColor = palette.soft;
         long softValue = X.y_2.c(softColor);
         // The version line uses E1.a_2.E(13) and the description E1.a_2.E(15), both with the
         // color from X.y_2.c(palette.soft), so changing the soft color affects both lines.
         long versionSize = E1.a_2.E(13);
         D0.o_2 bodyStyle = this.bodyStyle;
         B.L_2.a("Version 0.2.2", null, softValue, versionSize, null, bodyStyle, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994);
         B.L_2.a("A private keyboard for Android. Free and open source.", null, X.y_2.c(softColor), E1.a_2.E(15), null, bodyStyle, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 130994);
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
