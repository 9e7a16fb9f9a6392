/*
 * Holds an item title, palette, typography and a flags value, and when invoked with the composer
 * argument renders KeywardScreens.StatusMessage with them, always returning Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusMessageScope implements Function2 {
   public final String title;
   public final ScarletPalette palette;
   public final LoadedFontFamily typography;
   public final int changed;

   public StatusMessageScope(String title, ScarletPalette palette, LoadedFontFamily typography, int changed) {
      this.title = title;
      this.palette = palette;
      this.typography = typography;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The changedFlags argument is ignored; the stored changed value has its low bit forced on
      // before RecomposeScopeImplKt.updateChangedFlags, so 6 becomes 7 and 7 stays 7.
      KeywardScreens.StatusMessage(this.title, this.palette, this.typography, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
