/*
 * Runs on the keyboard's worker thread: loads the bundled word list into service.dictionary. A
 * list that can't be read leaves the dictionary null, so suggestions and correction stay off.
 */
package startup;

import app.ui.DictionaryKeys;
import com.ixsaro.keys.KeysService;

public final class WarmUpTask implements Runnable {
   public final int kind;
   public final KeysService service;

   public WarmUpTask(int kind, KeysService service) {
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final void run() {
      try {
         this.service.setDictionary(DictionaryKeys.loadDictionary(this.service));
      } catch (Exception failure) {
         // dictionary stays null: requestSuggestions and correctWord skip their work.
      }
   }
}
