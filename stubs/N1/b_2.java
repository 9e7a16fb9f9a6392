// Stand-in for kotlinx.coroutines.channels.Channel under its minified name; extends the real interface.
package N1;

public interface b_2 extends kotlinx.coroutines.channels.Channel<Object> {
}
