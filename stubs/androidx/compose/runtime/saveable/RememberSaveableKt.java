// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt (rememberSaveable): a plain remember, as there is no saved-state
// registry.
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class RememberSaveableKt {
    /**
     * Ignores saver and saves nothing, where Compose's rememberSaveable restores the value from
     * the saved-state registry.
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1059366469);
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (inputsChanged || value == Composer.Companion.getEmpty()) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return value;
    }
}
