/*
 * Orders one of three value types, chosen by kind at construction: candidates, dictionary keys or
 * word entries.
 */
package app.ui;

import java.util.Comparator;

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
         return n0.d_2.d(((Candidate)second).score, ((Candidate)first).score);
      case 1:
         // Keys are compared by DictionaryKeys.aliasGeneration with second before first, swapping
         // the arguments just as kind 0 does.
         String secondKey = (String)second;
         C1.j_2.b(secondKey);
         Integer secondGeneration = DictionaryKeys.aliasGeneration(secondKey);
         String firstKey = (String)first;
         C1.j_2.b(firstKey);
         return n0.d_2.d(secondGeneration, DictionaryKeys.aliasGeneration(firstKey));
      default:
         // Only this branch keeps first-then-second order, ordering entries by their word.
         return n0.d_2.d(((WordEntry)first).word, ((WordEntry)second).word);
      }
   }
}
