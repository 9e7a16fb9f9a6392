// Stand-in for androidx.compose.ui.text.font.FontFamily under its minified name; accepted and ignored by the stand-in tree.
package D0;

public abstract class k_2 {
}
