/*
 * Ranks one suggested word: a value object pairing the word with its score, distance and
 * frequency, compared and hashed over all four fields; SortComparator kind 0 orders these by
 * score.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Candidate {
   public final float distance;
   public final int freq;
   public final String word;
   public final float score;

   public Candidate(String word, float score, float distance, int freq) {
      this.word = word;
      this.score = score;
      this.distance = distance;
      this.freq = freq;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Candidate)) {
         return false;
      } else {
         Candidate candidate = (Candidate)other;
         // word must be non-null, because hashCode calls word.hashCode() directly; here it is
         // compared through Intrinsics.areEqual.
         if(!Intrinsics.areEqual(this.word, candidate.word)) {
            return false;
         } else if(Float.compare(this.score, candidate.score) != 0) {
            return false;
         } else if(Float.compare(this.distance, candidate.distance) != 0) {
            return false;
         } else {
            return this.freq == candidate.freq;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.word.hashCode();
      int result = (Float.hashCode(this.score) + hash * 31) * 31;
      result = (Float.hashCode(this.distance) + result) * 31;
      return Integer.hashCode(this.freq) + result;
   }

   @Override
   public final String toString() {
      return "Candidate(word=" + this.word + ", score=" + this.score + ", distance=" + this.distance + ", freq=" + this.freq + ")";
   }
}
