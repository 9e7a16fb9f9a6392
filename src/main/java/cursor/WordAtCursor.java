/*
 * The word right before the cursor and the absolute offset where it starts (-1 when unknown).
 */
package cursor;

public final class WordAtCursor {
   public final int offset;
   public final String word;

   public WordAtCursor(int offset, String word) {
      this.offset = offset;
      this.word = word;
   }
}
