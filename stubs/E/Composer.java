// Stand-in for androidx.compose.runtime.ComposerImpl under its half-restored name: the same wrapper as E.q_2.
package E;

public class Composer extends q_2 {
    Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
