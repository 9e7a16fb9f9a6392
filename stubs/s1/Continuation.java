// Stand-in for kotlin.coroutines.Continuation under its half-restored name; the same type as s1.c_2.
package s1;

public interface Continuation extends c_2 {
}
