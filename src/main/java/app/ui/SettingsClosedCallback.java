/*
 * Runs when settings close and acts only if a restart was requested. It marks the activity's
 * session inactive. Unless the activity is only being recreated for a configuration change, it
 * also queues a CacheTrimTask on the dictionary's executor.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

public final class SettingsClosedCallback implements DisposableEffectResult {
    public final boolean restartRequested;
    public final com.ixsaro.keys.SettingsActivity settingsActivity;
    public final WordDictionary owner;

    public SettingsClosedCallback(boolean restartRequested, com.ixsaro.keys.SettingsActivity settingsActivity, WordDictionary owner) {
        this.restartRequested = restartRequested;
        this.settingsActivity = settingsActivity;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        if (this.restartRequested) {
            com.ixsaro.keys.SettingsActivity activity = this.settingsActivity;
            com.ixsaro.keys.SettingsActivity.setActive(activity, false);
            // Skipping the trim during configuration changes keeps a rotation from starting it.
            if (!activity.isChangingConfigurations()) {
                WordDictionary dictionary = this.owner;
                CacheTrimTask task = new CacheTrimTask(dictionary, 1);
                dictionary.executor.execute(task);
            }
        }
    }
}
