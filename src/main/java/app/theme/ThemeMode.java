/*
 * The theme the user picked: follow the system's night mode, always dark or always light. Stored by
 * name under the "theme" preference; Palettes.paletteFor picks a palette by its ordinal.
 */
package app.theme;

public enum ThemeMode {
    SYSTEM,
    DARK,
    LIGHT
}
