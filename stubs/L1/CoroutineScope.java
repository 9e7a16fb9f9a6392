// Stand-in for kotlinx.coroutines.CoroutineScope under its half-restored name; the same type as L1.v_2.
package L1;

public interface CoroutineScope extends v_2 {
}
