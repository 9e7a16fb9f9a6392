/*
 * DisposableEffect body that calls SettingsActivity.setActive with true only when enabled. It
 * always returns a SettingsClosedCallback carrying the same flag, activity and dictionary, which
 * serves as the effect's disposal result.
 */
package app.ui;

import com.ixsaro.keys.SettingsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.DisposableEffectScope;

public final class ActivityEffectHandler implements Function1 {
    public final boolean enabled;
    public final WordDictionary owner;
    public final SettingsActivity activity;

    public ActivityEffectHandler(boolean enabled, SettingsActivity activity, WordDictionary owner) {
        this.enabled = enabled;
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        if (this.enabled) {
            SettingsActivity.setActive(this.activity, true);
        }
        return new SettingsClosedCallback(this.enabled, this.activity, this.owner);
    }
}
