/*
 * Holds two shared CubicBezierEasing constants, each built from three float arguments.
 */
package app.theme;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class AccentColors {
    public static final CubicBezierEasing subtle = new CubicBezierEasing(0.2f, 0.7f, 0.2f);

    public static final CubicBezierEasing strong = new CubicBezierEasing(0.16f, 1.0f, 0.3f);
}
