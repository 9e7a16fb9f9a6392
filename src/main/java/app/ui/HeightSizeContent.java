/*
 * Renders one selectable chip per key-height option, and a tap on a chip saves that height through
 * SaveKeyHeightAction. The compact flag picks which option set is shown, the current value of the
 * height state decides which chip is marked selected, and the store is where the chosen height is
 * written.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ScarletPalette;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeightSizeContent implements Function2 {
   public final boolean compact;
   public final ScarletPalette palette;
   public final MutableIntState settings;
   public final KeyboardPrefs store;
   public final LoadedFontFamily typography;

   public HeightSizeContent(boolean compact, ScarletPalette palette, LoadedFontFamily typography, KeyboardPrefs store, MutableIntState settings) {
      this.compact = compact;
      this.palette = palette;
      this.typography = typography;
      this.store = store;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Iterable options;
         // Compact layouts offer 44, 50 and 58, others 56, 64 and 76; a stored height of 64 in
         // compact mode matches no option, so no chip shows as selected.
         if(this.compact) {
            options = ArraysKt.asList(new Pair[]{new Pair(44, "Small"), new Pair(50, "Medium"), new Pair(58, "Large")});
         } else {
            options = ArraysKt.asList(new Pair[]{new Pair(56, "Small"), new Pair(64, "Medium"), new Pair(76, "Large")});
         }

         for(Object entry : options) {
            Pair option = (Pair)entry;
            int height = ((Number)option.getFirst()).intValue();
            String label = (String)option.getSecond();
            MutableIntState heightState = this.settings;
            boolean selected = heightState.getIntValue() == height;
            composer.startReplaceGroup(-1746271574);
            // the remembered action is rebuilt when the height or the store changes
            boolean changed = composer.changed(height) | composer.changedInstance(this.store);
            Object action = composer.rememberedValue();
            if(changed || action == Composer.Companion.getEmpty()) {
               action = new SaveKeyHeightAction(height, this.store, heightState);
               composer.updateRememberedValue(action);
            }

            composer.endReplaceGroup();
            KeywardScreens.PillButton(label, selected, this.palette, this.typography, false, true, false, null, (Function0)action, composer, 196608, 208);
         }
      }

      return Unit.INSTANCE;
   }
}
