// Stand-in for androidx.compose.ui.text.font.FontListFontFamily under its minified name: a font family made from a loaded Typeface.
package D0;

public final class o_2 extends k_2 {
    public final android.graphics.Typeface a;

    public o_2(android.graphics.Typeface typeface) {
        a = typeface;
    }
}
