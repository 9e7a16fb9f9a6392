// Stand-in for androidx.lifecycle.LifecycleRegistry under its minified name (a addObserver, b removeObserver); extends the real registry.
package androidx.lifecycle;

public class x_2 extends LifecycleRegistry {
    public x_2(LifecycleOwner owner) {
        super(owner);
    }

    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public void b(LifecycleObserver observer) {
        removeObserver(observer);
    }
}
