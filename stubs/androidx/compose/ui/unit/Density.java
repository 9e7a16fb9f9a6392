// Stand-in for androidx.compose.ui.unit.Density (density, fontScale).
package androidx.compose.ui.unit;

/**
 * Compose's Density is an interface made by a Density() function, not a class.
 */
public final class Density {
    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float getFontScale() {
        return fontScale;
    }
}
