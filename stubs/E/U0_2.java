// Stand-in for androidx.compose.runtime.State under its minified name; extends the real interface.
package E;

public interface U0_2 extends androidx.compose.runtime.State {
}
