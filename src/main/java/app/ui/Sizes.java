/*
 * Groups eight float measurements into one value object whose equality, hash and text form cover
 * every field in the same order.
 */
package app.ui;

public final class Sizes {
   public final float charText;
   public final float corner;
   public final float gap;
   public final float hint;
   public final float pad;
   public final float strip;
   public final float stripText;
   public final float wordText;

   /**
    * Parameter order differs from field declaration order, so callers must pass gap, pad, corner,
    * charText, wordText, hint, strip, stripText positionally; swapping two floats still compiles.
    */
   public Sizes(float gap, float pad, float corner, float charText, float wordText, float hint, float strip, float stripText) {
      this.gap = gap;
      this.pad = pad;
      this.corner = corner;
      this.charText = charText;
      this.wordText = wordText;
      this.hint = hint;
      this.strip = strip;
      this.stripText = stripText;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Sizes)) {
         return false;
      } else {
         Sizes sizes = (Sizes)other;
         // Float.compare is used instead of ==, so two NaN fields count as equal while 0.0f and
         // -0.0f count as different, which matches the Float.hashCode values used in hashCode.
         if(Float.compare(this.gap, sizes.gap) != 0) {
            return false;
         } else if(Float.compare(this.pad, sizes.pad) != 0) {
            return false;
         } else if(Float.compare(this.corner, sizes.corner) != 0) {
            return false;
         } else if(Float.compare(this.charText, sizes.charText) != 0) {
            return false;
         } else if(Float.compare(this.wordText, sizes.wordText) != 0) {
            return false;
         } else if(Float.compare(this.hint, sizes.hint) != 0) {
            return false;
         } else if(Float.compare(this.strip, sizes.strip) != 0) {
            return false;
         } else {
            return Float.compare(this.stripText, sizes.stripText) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from gap's hash times 31 and folds in the remaining fields, times 31 each, in the
      // same order as equals; stripText's hash is added last without another multiply.
      int hash = Float.hashCode(this.gap);
      int result = (Float.hashCode(this.pad) + hash * 31) * 31;
      result = (Float.hashCode(this.corner) + result) * 31;
      result = (Float.hashCode(this.charText) + result) * 31;
      result = (Float.hashCode(this.wordText) + result) * 31;
      result = (Float.hashCode(this.hint) + result) * 31;
      result = (Float.hashCode(this.strip) + result) * 31;
      return Float.hashCode(this.stripText) + result;
   }

   @Override
   public final String toString() {
      return "Sizes(gap=" + this.gap + ", pad=" + this.pad + ", corner=" + this.corner + ", charText=" + this.charText + ", wordText=" + this.wordText + ", hint=" + this.hint + ", strip=" + this.strip + ", stripText=" + this.stripText + ")";
   }
}
