// Stand-in for androidx.compose.ui.text.font.FontFamily; accepted and ignored by the stand-in tree.
package androidx.compose.ui.text.font;

public abstract class FontFamily {
}
