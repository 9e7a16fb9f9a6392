/*
 * DisposableEffect result of the settings screen (kind 2, built by EffectHandler): takes the
 * lifecycle observer off the owner when the effect leaves.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

public final class ObserverRemoval implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object observer;

    public ObserverRemoval(int kind, Object owner, Object observer) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        ((LifecycleOwner) owner).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) observer);
    }
}
