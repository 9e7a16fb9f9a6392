/*
 * Builds the keyboard's colour set once, at construction, from a palette. Palette-driven fields
 * are copied straight across. The rest pick one of two fixed ARGB values according to the
 * palette's dark flag. Every field is final, so a theme change needs a new KeyboardColors passed
 * to the views' setColors.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keyboard color tokens, each resolved to a concrete ARGB color from a palette.
 */
public final class KeyboardColors {
    public final boolean isDark;
    public final int background;
    public final int keyFill;
    public final int keyFillAlt;
    public final int keyBorder;
    public final int keyStroke;
    public final int accentLine;
    public final int textColor;
    public final int softColor;
    public final int faintColor;
    public final int tealColor;
    public final int wordmarkColor;
    public final int panelColor;
    public final int accentColor;
    public final int accentWash;
    public final int accentEdge;
    public final int shadowColor;
    public final int highlightColor;
    public final int bubbleColor;
    public final int iconColor;
    public final int dimStroke;
    public final int lineColor;

    public KeyboardColors(app.theme.ScarletPalette p) {
        Intrinsics.checkNotNullParameter(p, "p");
        this.isDark = p.dark;
        boolean dark = this.isDark;
        // Light mode uses zero for accentLine and highlightColor, which is an ARGB value with zero
        // alpha.
        int r1 = 0;
        this.background = dark ? -15264236 : -1448224;
        this.keyFill = dark ? -14014427 : -260;
        this.keyFillAlt = dark ? -14606564 : -2304049;
        this.keyBorder = dark ? -12961997 : -1777447;
        this.keyStroke = dark ? -12961997 : -3159616;
        this.accentLine = dark ? p.line : r1;
        this.textColor = p.text;
        this.softColor = p.soft;
        this.faintColor = p.faint;
        this.tealColor = p.teal;
        this.wordmarkColor = dark ? -9459045 : -13214124;
        this.panelColor = p.surface;
        int pTeal = p.teal;
        // tealColor always follows the palette. accentColor follows the palette's teal only in
        // dark mode and uses a fixed colour in light mode.
        this.accentColor = this.isDark ? pTeal : -12948898;
        this.accentWash = p.tealWash;
        this.accentEdge = p.tealEdge;
        this.shadowColor = dark ? -1728053248 : 773264916;
        this.highlightColor = dark ? 318437878 : r1;
        this.bubbleColor = dark ? -12961997 : -260;
        this.iconColor = dark ? 351992310 : 253171220;
        this.dimStroke = dark ? 620427766 : 437720596;
        this.lineColor = p.line;
    }
}
