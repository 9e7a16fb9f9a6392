// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name; extends the real interface.
package L1;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
