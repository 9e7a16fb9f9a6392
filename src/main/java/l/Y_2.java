// DisposableEffect result of the settings screen (kind 2, built by EffectHandler): takes the lifecycle observer off the owner when the effect leaves.
package l;

public final class Y_2 implements E.H_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public Y_2(int kind, Object first, Object second) {
        a = kind;
        b = first;
        c = second;
    }

    @Override
    public void a() {
        ((androidx.lifecycle.v_2) b).a().b((androidx.lifecycle.LifecycleObserver) c);
    }
}
