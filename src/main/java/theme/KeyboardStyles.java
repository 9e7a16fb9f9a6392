/*
 * The keyboard's look as the settings preview sees it. refresh reads the tunables' version, so a
 * composable that calls it is composed again, and its preview updated, when a tunable changes.
 */
package theme;

import app.theme.Tunables;

public final class KeyboardStyles {
    public static final KeyboardStyles current = new KeyboardStyles();

    public final int refresh() {
        return Tunables.version.getIntValue();
    }
}
