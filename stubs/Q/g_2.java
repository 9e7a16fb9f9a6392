// Stand-in for androidx.compose.ui.Alignment.Vertical under its minified name.
package Q;

public final class g_2 {
}
