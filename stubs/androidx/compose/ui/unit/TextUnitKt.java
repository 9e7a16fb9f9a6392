// Stand-in for androidx.compose.ui.unit.TextUnitKt (Int.sp, packed as Compose's TextUnit is: type Sp in the high bits, the
// float value in the low bits).
package androidx.compose.ui.unit;

public final class TextUnitKt {
    public static long getSp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
