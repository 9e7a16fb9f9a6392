// Stand-in for androidx.compose.runtime.ComposerImpl under its minified name: wraps the real Composer of the composition and hands each call on to it.
package E;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.WeakHashMap;

public class q_2 {
    private static final WeakHashMap<Composer, E.Composer> WRAPPERS = new WeakHashMap<>();

    public final Composer a;
    // inserting and compoundKeyHash of the real composer, read again after every call.
    public boolean N;
    public int O_3;

    q_2(Composer real) {
        a = real;
        sync();
    }

    // The one wrapper of a real composer, so the project's casts to E.q_2 / E.Composer hold.
    public static E.Composer of(Composer real) {
        E.Composer wrapper = WRAPPERS.get(real);
        if (wrapper == null) {
            wrapper = new E.Composer(real);
            WRAPPERS.put(real, wrapper);
        }
        wrapper.sync();
        return wrapper;
    }

    final void sync() {
        N = a.getInserting();
        O_3 = a.getCompoundKeyHash();
    }

    public q_2 U(int key) {
        a.startRestartGroup(key);
        sync();
        return this;
    }

    public v0_2 s() {
        ScopeUpdateScope update = a.endRestartGroup();
        sync();
        if (update == null) {
            return null;
        }
        v0_2 scope = new v0_2();
        update.updateScope(scope);
        return scope;
    }

    public boolean y() {
        return a.getSkipping();
    }

    public void O() {
        a.skipToGroupEnd();
        sync();
    }

    public void T(int key) {
        a.startReplaceGroup(key);
        sync();
    }

    public void q(boolean node) {
        if (node) {
            a.endNode();
        } else {
            a.endReplaceGroup();
        }
        sync();
    }

    public Object I() {
        Object value = a.rememberedValue();
        return value == Composer.Companion.getEmpty() ? k_2.a : value;
    }

    public void c0(Object value) {
        a.updateRememberedValue(value);
    }

    public boolean g(Object value) {
        return a.changed(value);
    }

    public boolean h(boolean value) {
        return a.changed(value);
    }

    public boolean e(int value) {
        return a.changed(value);
    }

    public boolean f(long value) {
        return a.changed(value);
    }

    public boolean i(Object value) {
        return a.changedInstance(value);
    }

    public Object k(CompositionLocal local) {
        return a.consume(local);
    }

    public p0_2 m() {
        return new p0_2(a.getCurrentCompositionLocalMap());
    }

    public void V() {
        a.startReusableNode();
        sync();
    }

    public void l(kotlin.jvm.functions.Function0 factory) {
        a.createNode(factory);
        sync();
    }

    public void f0() {
        a.useNode();
        sync();
    }
}
