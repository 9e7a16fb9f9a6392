/*
 * Lifecycle observer of the settings screen (kind 1): when the activity stops while the words
 * screen is open, and not just for a configuration change, the words screen is closed, so the
 * list is not left showing behind the lock screen or in recents.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ixsaro.keys.SettingsActivity;

public final class WordsScreenCloser implements LifecycleEventObserver {
    public final int kind;
    public final SettingsActivity activity;
    public final MutableState state;

    public WordsScreenCloser(int kind, SettingsActivity activity, MutableState state) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        SettingsActivity activity = this.activity;
        if (event == Lifecycle.Event.ON_STOP && activity.wordsOpen && !activity.isChangingConfigurations()) {
            this.state.setValue(Boolean.FALSE);
        }
    }
}
