/*
 * Zero-argument action whose kind selects one of three jobs sharing four slots. Kind 0 sets state
 * to TRUE, sets the prefs holder to null, and queues DictionaryJob 5 with a StateUpdater over all
 * three holders. Kind 1 stores the ThemeMode, saves its name under "theme" and applies a night
 * mode. Other kinds keep the scroll offset and open the words screen, behind a BiometricPrompt
 * when the device has a secure lock screen.
 */
package app.ui;

import android.app.KeyguardManager;
import android.app.UiModeManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.theme.ScarletPalette;
import app.theme.Palettes;
import app.theme.ThemeMode;
import app.jobs.DictionaryJob;

import com.ixsaro.keys.SettingsActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionTask implements Function0 {
    public final int kind;
    public final Object context;
    public final Object prefs;
    public final Object target;
    public final MutableState state;

    /**
     * General form; the types of target, prefs and context depend on kind, and a mismatch fails at
     * the cast in invoke.
     */
    public ActionTask(Object obj, Object obj2, Object obj3, MutableState state, int i) {
        this.kind = i;
        this.target = obj;
        this.prefs = obj2;
        this.context = obj3;
        this.state = state;
    }

    /**
     * Kind-0 form; the second and third holders go into prefs and context, which invoke casts back
     * to MutableState.
     */
    public ActionTask(WordDictionary word, MutableState wiping, MutableState confirmWipe, MutableState wipeIntent) {
        this.kind = 0;
        this.target = word;
        this.state = wiping;
        this.prefs = confirmWipe;
        this.context = wipeIntent;
    }

    @Override
    public final Object invoke() {
        int i = 1;
        switch (this.kind) {
            case 0: {
                this.state.setValue(Boolean.TRUE);
                ((MutableState) this.prefs).setValue(null);
                WordDictionary dictionary = (WordDictionary) this.target;
                dictionary.executor.execute(new DictionaryJob(5, dictionary, new StateUpdater(this.state, (MutableState) this.context, (MutableState) this.prefs)));
                break;
            }
            case 1: {
                ThemeMode mode = (ThemeMode) this.target;
                this.state.setValue(mode);
                // Persist first, then apply.
                KeyboardPrefs store = (KeyboardPrefs) this.prefs;
                Intrinsics.checkNotNullParameter(mode, "v");
                // apply() updates the in-memory value at once and writes to disk later without
                // blocking.
                store.prefs.edit().putString("theme", mode.name()).apply();
                ScarletPalette palette = Palettes.darkPalette;
                SettingsActivity ctx = (SettingsActivity) this.context;
                Intrinsics.checkNotNullParameter(ctx, "context");
                // Map the theme to a UiModeManager night mode.
                switch (mode.ordinal()) {
                    case 0:
                        i = 0;
                        break;
                    case 1:
                        i = 2;
                        break;
                    case 2:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Any Throwable from looking up or calling the service goes to
                // ResultKt.createFailure instead of propagating, so the saved theme and state stay
                // set even if applying fails.
                try {
                    UiModeManager systemService = (UiModeManager) ctx.getSystemService(UiModeManager.class);
                    if (systemService != null) {
                        systemService.setApplicationNightMode(i);
                    }
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                break;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) this.target;
                ScrollState dataDir = (ScrollState) this.prefs;
                MutableState pending = this.state;
                MutableIntState keyCount = (MutableIntState) this.context;
                AuthResultTask imported = new AuthResultTask(dataDir, keyCount, pending, 1);
                Pair pair = SettingsActivity.preloaded;
                KeyguardManager km = (KeyguardManager) activity.getSystemService(KeyguardManager.class);
                // isDeviceSecure is false when no PIN, pattern or password is set; the reveal then
                // runs directly, with no prompt.
                if (!km.isDeviceSecure()) {
                    imported.invoke();
                    break;
                } else {
                    // A new signal is made for each prompt and kept on the activity; AuthCallback
                    // clears it on error or success.
                    activity.cancelSignal = new CancellationSignal();
                    // Callbacks run on the main executor, so the AuthResultTask updates its
                    // holders on the main thread.
                    new BiometricPrompt.Builder(activity).setTitle("Your words").setSubtitle("Confirm it's you to see your words.").setAllowedAuthenticators(32783).build().authenticate(activity.cancelSignal, activity.getMainExecutor(), new AuthCallback(activity, imported));
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
