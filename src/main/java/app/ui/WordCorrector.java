/*
 * The bundled English word list loaded from en.bin: lower-case words, their display forms, rarity
 * (0 most common) and whether the display has capitals past its first letter. Ranks candidates by
 * weighted keyboard distance, rarity and the user's boost, and picks an autocorrection.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WordCorrector {
   /** Apostrophe-free lower-case form to its contraction ("dont" to "don't"), filled from the list. */
   public static final Map CONTRACTIONS = new ConcurrentHashMap();
   /** QWERTY row and column of a to z as KeyboardLayouts lays them out; z sits under s, past shift. */
   public static final int[] ROW_OF_LETTER = new int[]{1, 2, 2, 1, 0, 1, 1, 1, 0, 1, 1, 1, 2, 2, 0, 0, 0, 0, 1, 0, 0, 2, 0, 2, 0, 2};
   public static final int[] COLUMN_OF_LETTER = new int[]{0, 5, 3, 2, 2, 3, 4, 5, 7, 6, 7, 8, 7, 6, 8, 9, 0, 3, 1, 4, 6, 4, 1, 2, 5, 1};
   public static final ThreadLocal SCRATCH = ThreadLocal.withInitial(new FloatMatrixFactory());

   public final String[] words;
   public final String[] displays;
   public final int[] rarity;
   public final boolean[] capInternal;
   public final String[] plainWords;
   public final HashMap index;

   public WordCorrector(String[] words, String[] displays, int[] rarity, boolean[] capInternal) {
      this.words = words;
      this.displays = displays;
      this.rarity = rarity;
      this.capInternal = capInternal;
      this.plainWords = new String[words.length];
      this.index = new HashMap(words.length * 2);

      for(int i = 0; i < words.length; i++) {
         this.plainWords[i] = DictionaryKeys.removeApostrophes(words[i]);
         this.index.put(words[i], i);
      }

      for(int i = 0; i < words.length; i++) {
         if (!this.plainWords[i].equals(words[i]) && !this.index.containsKey(this.plainWords[i])) {
            CONTRACTIONS.put(this.plainWords[i], displays[i]);
         }
      }
   }

   /** Listed in a case that fits its display form; "X's" counts when X does. */
   public final boolean isKnownWord(String word) {
      Intrinsics.checkNotNullParameter(word, "word");
      String lower = word.toLowerCase(Locale.ROOT);
      Integer found = (Integer)this.index.get(lower);
      if (found == null) {
         return lower.endsWith("'s") && lower.length() > 2 && this.isKnownWord(word.substring(0, word.length() - 2));
      } else {
         int i = found;
         String display = this.displays[i];
         // A capital the list requires must be typed; only a leading one may come from shift.
         return display.equals(this.words[i]) || display.equals(word) || !this.capInternal[i] && Character.isUpperCase(word.charAt(0));
      }
   }

   /** Listed and user words within distance 2 of the query, best score first. */
   public final List candidates(String query, Function1 boost, Collection words) {
      Intrinsics.checkNotNullParameter(query, "query");
      String plainQuery = DictionaryKeys.removeApostrophes(query.toLowerCase(Locale.ROOT));
      ArrayList found = new ArrayList();

      for(int i = 0; i < this.words.length; i++) {
         float distance = DictionaryKeys.weightedDistance(plainQuery, this.plainWords[i], 2.0F);
         if (distance <= 2.0F) {
            found.add(score(this.displays[i], this.words[i], distance, this.rarity[i], boost));
         }
      }

      Iterator iterator = words.iterator();
      while(iterator.hasNext()) {
         String word = (String)iterator.next();
         if (!this.index.containsKey(word.toLowerCase(Locale.ROOT))) {
            float distance = DictionaryKeys.weightedDistance(plainQuery, DictionaryKeys.removeApostrophes(word.toLowerCase(Locale.ROOT)), 2.0F);
            if (distance <= 2.0F) {
               // A word only the user has ranks past the rarest listed ones (15).
               found.add(score(word, word, distance, 16, boost));
            }
         }
      }

      return CollectionsKt.sortedWith(found, new SortComparator(0));
   }

   /** One edit weighs as much as ten rarity steps; a boost of 80 makes up for eight. */
   private static Candidate score(String display, String word, float distance, int rarity, Function1 boost) {
      int freq = ((Number)boost.invoke(word)).intValue();
      return new Candidate(display, (float)freq / 10.0F - (float)rarity - 10.0F * distance, distance, freq);
   }

   /** For an unknown word, the best-ranked candidate close enough for its length; else null. */
   public final String correct(String word, Function1 known, Function1 boost, Collection words, List candidates) {
      Intrinsics.checkNotNullParameter(word, "word");
      if ((Boolean)known.invoke(word)) {
         return null;
      } else {
         if (candidates == null) {
            candidates = this.candidates(word, boost, words);
         }

         // Each letter past the first allows 0.4 more distance, up to 2: one letter only changes case.
         float limit = Math.min(2.0F, (float)(word.length() - 1) * 0.4F);
         Iterator iterator = candidates.iterator();
         while(iterator.hasNext()) {
            Candidate candidate = (Candidate)iterator.next();
            if (candidate.distance <= limit) {
               return candidate.word.equals(word) ? null : candidate.word;
            }
         }

         return null;
      }
   }
}
