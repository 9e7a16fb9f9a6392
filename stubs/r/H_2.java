// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal/Vertical under a minified name; accepted and ignored.
package r;

public class H_2 {
}
