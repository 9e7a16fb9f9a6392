/*
 * Renders one of two privacy screen bodies picked by kind: 0 gives a test text field, any other
 * value a fixed list of labeled privacy statements. Both branches read only palette and
 * typography, and both return Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivacyContent implements Function2 {
   public final ScarletPalette palette;
   public final LoadedFontFamily typography;
   public final int kind;

   public PrivacyContent(ScarletPalette palette, LoadedFontFamily typography, int kind) {
      this.kind = kind;
      this.palette = palette;
      this.typography = typography;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The text state is created from mutableStateOf("") only when rememberedValue() returns
            // Composer.Companion.getEmpty(), so later calls get back the same state object and the
            // field keeps what was typed.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if(remembered == empty) {
               remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(remembered);
            }

            MutableState textState = (MutableState)remembered;
            composer.endReplaceGroup();
            String value = (String)textState.getValue();
            composer.startReplaceGroup(5004770);
            // The setter is remembered the same way, so onValueChange is one StateSetter instance
            // bound to this text state, built with argument 1.
            Object setter = composer.rememberedValue();
            if(setter == empty) {
               setter = new StateSetter(textState, 1);
               composer.updateRememberedValue(setter);
            }

            Function1 onValueChange = (Function1)setter;
            composer.endReplaceGroup();
            // The field shows textState's current value with the hint "Type here to test"; typed
            // input flows back through the setter into textState, and the next call reads it as
            // value.
            ui.Controls.TextInput(value, (Function1) onValueChange, "Type here to test", this.palette, this.typography, null, null, composer, 432, 96);
         }

         return Unit.INSTANCE;
      }
      // Every kind other than 0 lands here, negative values included, so a new kind needs its own
      // case above this default.
      default: {
         Composer composer = (Composer)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            LoadedFontFamily typography = this.typography;
            ScarletPalette palette = this.palette;
            // The five LabeledField calls run in fixed order, each pairing its own first string
            // with one statement; reordering the calls reorders the rows.
            KeywardScreens.LabeledField("M3.5 9.5 a12 12 0 0 1 17 0 M6.5 12.8 a7.5 7.5 0 0 1 11 0 M9.5 16 a3.5 3.5 0 0 1 5 0 M12 19.5 h0.01 M4 4 L20 20", "No internet access. Keyward can't send anything anywhere, and nothing you type is logged.", palette, typography, composer, 54);
            KeywardScreens.LabeledField("M6 10.5 h12 a1.5 1.5 0 0 1 1.5 1.5 v7 a1.5 1.5 0 0 1 -1.5 1.5 h-12 a1.5 1.5 0 0 1 -1.5 -1.5 v-7 a1.5 1.5 0 0 1 1.5 -1.5 Z M8.5 10.5 V8 a3.5 3.5 0 0 1 7 0 v2.5", "Your words are encrypted on this device, with a key kept in Android's protected key store that only works while the device is unlocked.", palette, typography, composer, 54);
            KeywardScreens.LabeledField("M7 18 c-1.5 -2 -2 -4 -2 -6 a7 7 0 0 1 14 0 v1 M9.5 19.5 c-1 -2 -1.5 -4.5 -1.5 -7.5 a4 4 0 0 1 8 0 c0 3 -0.5 5 -1.5 7 M12 12 c0 3 0.5 6 2 8", "Words used only once or twice aren't stored as text, and nothing records the order you typed in.", palette, typography, composer, 54);
            KeywardScreens.LabeledField("M2.5 12 c2.5 -4.5 5.7 -6.5 9.5 -6.5 s7 2 9.5 6.5 c-2.5 4.5 -5.7 6.5 -9.5 6.5 s-7 -2 -9.5 -6.5 Z M12 9 a3 3 0 1 1 0 6 a3 3 0 1 1 0 -6 Z M4 4 L20 20", "The keyboard is hidden from screenshots, recordings and screen sharing, and it never learns from passwords or private boxes.", palette, typography, composer, 54);
            KeywardScreens.LabeledField("M12 3.5 a8.5 8.5 0 1 1 0 17 a8.5 8.5 0 1 1 0 -17 Z M6 6 L18 18", "No ads, no tracking, no account.", palette, typography, composer, 54);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
