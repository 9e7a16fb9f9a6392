/*
 * The settings app's launcher activity. It loads the settings on the IO dispatcher, waiting for
 * them, gets the user's word dictionary and shows SettingsScreenContent through the Compose host.
 * It is its own lifecycle owner for the screen, and hands back presses to the screen's back
 * handlers.
 */
package com.ixsaro.keys;

import android.app.Activity;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.activity.compose.ComposeHost;
import androidx.compose.ui.text.font.LoadedFontFamily;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.ui.KeyboardPrefs;
import app.ui.LoadSettingsCoroutine;
import app.ui.SettingsScreenContent;
import app.ui.WordDictionary;

import java.util.List;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public class SettingsActivity extends Activity implements LifecycleOwner {
    // The stored settings and the list handed to the screen, as LoadSettingsCoroutine returns them.
    public static Pair preloaded;
    // The running BiometricPrompt's signal; AuthCallback clears it when the prompt ends.
    public CancellationSignal cancelSignal;
    // True while the words screen is open.
    public boolean wordsOpen;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public static void setActive(SettingsActivity activity, boolean open) {
        activity.wordsOpen = open;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        try {
            preloaded = (Pair) BuildersKt.runBlocking(Dispatchers.getIO(), new LoadSettingsCoroutine(this, null));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        WordDictionary dictionary = WordDictionary.store.getDictionary(this);
        LoadedFontFamily bodyFont = new LoadedFontFamily(getResources().getFont(R.font.inter_medium));
        LoadedFontFamily titleFont = new LoadedFontFamily(getResources().getFont(R.font.inter_bold));
        ComposeHost.setContent(this, new SettingsScreenContent(this, dictionary, (KeyboardPrefs) preloaded.getFirst(), bodyFont, titleFont, (List) preloaded.getSecond()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (cancelSignal != null) {
            cancelSignal.cancel();
        }
        ComposeHost host = ComposeHost.of(this);
        if (host != null) {
            host.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        ComposeHost host = ComposeHost.of(this);
        if (host == null || !host.back()) {
            super.onBackPressed();
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
