// Stand-in for FontFamily; accepted and ignored by the stand-in tree.
package androidx.compose.ui.text.font;

public abstract class FontFamily {
}
