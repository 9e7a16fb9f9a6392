/*
 * Supplies two fixed palettes and picks one for a ThemeMode by its ordinal.
 */
package app.theme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Configuration;
import android.content.res.Resources;

public abstract class Palettes {
    // Puts the alpha fraction (rounded to 0..255) into the top byte of the RGB value
    public static int withAlpha(float alpha, int rgb) {
        int alphaBits = (int) ((alpha * 255.0f) + 0.5f);
        return (alphaBits << 24) | rgb;
    }

    public static final ScarletPalette darkPalette = new ScarletPalette(
            true,
            withAlpha(1.0f, 1512980),
            -14606564,
            -14014427,
            -12961997,
            withAlpha(1.0f, 16447990),
            -7303546,
            -10132642,
            withAlpha(0.12f, 16447990),
            withAlpha(1.0f, 14812436),
            withAlpha(0.14f, 14812436),
            withAlpha(0.45f, 14812436),
            -10577012,
            withAlpha(0.22f, 6200204),
            withAlpha(0.6f, 6200204)
    );

    public static final ScarletPalette lightPalette = new ScarletPalette(
            false,
            withAlpha(1.0f, 16447990),
            -855829,
            -260,
            -1777447,
            withAlpha(1.0f, 1512980),
            -10067107,
            -8027782,
            withAlpha(0.12f, 1512980),
            withAlpha(1.0f, 14812436),
            withAlpha(0.1f, 14812436),
            withAlpha(0.4f, 14812436),
            -12290198,
            withAlpha(0.18f, 4487018),
            withAlpha(0.6f, 4487018)
    );


    /**
     * Ordinal 1 always returns darkPalette and ordinal 2 lightPalette. Ordinal 0 returns
     * darkPalette only when uiMode's night bits say night, and lightPalette otherwise;
     * any other ordinal throws NoWhenBranchMatchedException.
     */
    public static ScarletPalette paletteFor(ThemeMode choice) {
        Intrinsics.checkNotNullParameter(choice, "choice");
        int ordinal = choice.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return darkPalette;
            }
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
        } else if ((Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            // first choice follows the system night mode
            return darkPalette;
        }
        return lightPalette;
    }
}
