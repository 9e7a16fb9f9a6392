/*
 * The undo offer of one autocorrection: what was typed, what replaced it, the separator committed
 * after it and the cursor offset expected right after that separator (-1 when unknown).
 */
package correction;

public final class Candidate {
   public final String typed;
   public final String corrected;
   public final String separator;
   public final int offset;

   public Candidate(String typed, String corrected, String separator, int offset) {
      this.typed = typed;
      this.corrected = corrected;
      this.separator = separator;
      this.offset = offset;
   }
}
