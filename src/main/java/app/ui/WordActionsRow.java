/*
 * Renders a word's action row: a Keep chip and a Remove chip, with both tap handlers supplied by
 * the caller.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class WordActionsRow implements Function3 {
   public final ScarletPalette palette;
   public final LoadedFontFamily typography;
   public final Function0 keepAction;
   public final boolean removeEnabled;
   public final WordEntry word;
   public final Function0 removeAction;

   public WordActionsRow(ScarletPalette palette, LoadedFontFamily typography, Function0 keepAction, boolean removeEnabled, WordEntry word, Function0 removeAction) {
      this.palette = palette;
      this.typography = typography;
      this.keepAction = keepAction;
      this.removeEnabled = removeEnabled;
      this.word = word;
      this.removeAction = removeAction;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      if((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ScarletPalette palette = this.palette;
         LoadedFontFamily typography = this.typography;
         // The Keep chip passes keepAction through unchanged, so what a tap does is decided
         // entirely by the caller.
         KeywardScreens.PillButton("Keep", false, palette, typography, false, false, false, null, (Function0) this.keepAction, composer, 54, 240);
         // For the word "cat" this builds "Remove cat for good", while the chip's own text stays
         // "Remove".
         String removeLabel = "Remove " + this.word.word + " for good";
         // The fifth argument is the inverse of removeEnabled, where Keep always passes false;
         // Remove also passes removeLabel where Keep passes null.
         KeywardScreens.PillButton("Remove", false, palette, typography, !this.removeEnabled, false, true, removeLabel, (Function0) this.removeAction, composer, 1572918, 32);
      }

      return Unit.INSTANCE;
   }
}
