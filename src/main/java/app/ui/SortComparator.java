/*
 * Orders one of three value types, chosen by kind at construction: candidates, dictionary keys or
 * word entries.
 */
package app.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
   public final int kind;

   public SortComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.kind) {
      case 0:
         // highest score first
         return ComparisonsKt.compareValues(((Candidate)second).score, ((Candidate)first).score);
      case 1:
         // Keys are compared by DictionaryKeys.aliasGeneration with second before first, swapping
         // the arguments just as kind 0 does.
         String secondKey = (String)second;
         Intrinsics.checkNotNull(secondKey);
         Integer secondGeneration = DictionaryKeys.aliasGeneration(secondKey);
         String firstKey = (String)first;
         Intrinsics.checkNotNull(firstKey);
         return ComparisonsKt.compareValues(secondGeneration, DictionaryKeys.aliasGeneration(firstKey));
      default:
         // Only this branch keeps first-then-second order, ordering entries by their word.
         return ComparisonsKt.compareValues(((WordEntry)first).word, ((WordEntry)second).word);
      }
   }
}
