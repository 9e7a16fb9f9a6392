/*
 * Receives the outcome of the prompt started from the settings activity. On either error or
 * success it sets the activity's cancelSignal back to null, so no finished prompt's signal stays
 * stored. Only success runs the stored AuthResultTask.
 */
package app.ui;

import android.hardware.biometrics.BiometricPrompt;

import com.ixsaro.keys.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final AuthResultTask onAuthenticated;
    public final SettingsActivity activity;

    public AuthCallback(SettingsActivity activity, AuthResultTask onAuthenticated) {
        this.activity = activity;
        this.onAuthenticated = onAuthenticated;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        this.activity.cancelSignal = null;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.activity.cancelSignal = null;
        this.onAuthenticated.invoke();
    }
}
