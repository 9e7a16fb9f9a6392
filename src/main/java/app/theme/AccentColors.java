/*
 * Holds two shared r_2 constants, each built from three float arguments.
 */
package app.theme;

import l.r_2;

public abstract class AccentColors {
    public static final r_2 subtle = new r_2(0.2f, 0.7f, 0.2f);

    public static final r_2 strong = new r_2(0.16f, 1.0f, 0.3f);
}
