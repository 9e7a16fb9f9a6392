// Stand-in for minified Compose helpers: E Int.sp, p alpha, t clickable.
package E1;

public final class a_2 {
    // Int.sp packed as Compose's TextUnit does (type Sp in the high bits, the float value in the low bits).
    public static long E(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    // Modifier.alpha: accepted and ignored.
    public static Q.p_2 p(Q.p_2 modifier, float alpha) {
        return modifier;
    }

    // Modifier.clickable(enabled, onClickLabel, role, onClick) with the unset arguments (defaults bits 0-2) taking their defaults.
    public static Q.p_2 t(Q.p_2 modifier, boolean enabled, String onClickLabel, w0.f_2 role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return modifier.d(new androidx.compose.foundation.b_2((defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : onClickLabel,
                (defaults & 4) != 0 ? null : role, onClick));
    }
}
