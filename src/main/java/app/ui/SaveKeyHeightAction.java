/*
 * Saves one chosen key height: invoking it writes the size into the height state, then persists it
 * under "key_height" in the store's preferences.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;

public final class SaveKeyHeightAction implements Function0 {
   public final int size;
   public final MutableIntState settings;
   public final KeyboardPrefs onSelect;

   public SaveKeyHeightAction(int size, KeyboardPrefs store, MutableIntState heightState) {
      this.size = size;
      this.onSelect = store;
      this.settings = heightState;
   }

   @Override
   public final Object invoke() {
      this.settings.setIntValue(this.size);
      // apply() queues the preference write without waiting, so the state set on the line before
      // already holds the new size before storage does.
      this.onSelect.prefs.edit().putInt("key_height", this.size).apply();
      return Unit.INSTANCE;
   }
}
