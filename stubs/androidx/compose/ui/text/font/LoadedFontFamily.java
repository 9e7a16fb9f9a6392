// Stand-in for androidx.compose.ui.text.font.LoadedFontFamily: a font family made from a loaded Typeface.
package androidx.compose.ui.text.font;

public final class LoadedFontFamily extends FontFamily {
    public final android.graphics.Typeface typeface;

    public LoadedFontFamily(android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }
}
