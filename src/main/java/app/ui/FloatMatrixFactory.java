/*
 * Each get() returns a new three-by-64 zero-filled float table, never shared between calls.
 */
package app.ui;

import java.util.function.Supplier;

public final class FloatMatrixFactory implements Supplier {
   @Override
   public final Object get() {
      float[][] rows = new float[3][];

      for(int i = 0; i < 3; i++) {
         rows[i] = new float[64];
      }

      return rows;
   }
}
