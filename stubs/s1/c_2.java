// Stand-in for kotlin.coroutines.Continuation under its minified name; extends the real interface.
package s1;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
