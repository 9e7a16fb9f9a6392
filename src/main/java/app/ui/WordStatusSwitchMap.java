/*
 * Maps WordStatus ordinals to switch case numbers, built once when the class loads.
 */
package app.ui;

public abstract class WordStatusSwitchMap {
   // switch labels indexed by WordStatus ordinal
   public static final int[] switchMap;

   static {
      int[] map = new int[WordStatus.values().length];
      // Ordinals 1 to 3 keep their own number, ordinal 0 becomes 4, and any further ordinal stays
      // 0.
      try {
         map[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[3] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[0] = 4;
      } catch (NoSuchFieldError e) {
      }
      switchMap = map;
   }
}
