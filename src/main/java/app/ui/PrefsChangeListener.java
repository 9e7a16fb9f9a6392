/*
 * Applies preferences changed while the keyboard runs: key sound and vibration at once, and the
 * theme, key height and bubble to the panel when it exists. The typing switches are read again
 * when the next field starts.
 */
package app.ui;

import android.content.SharedPreferences;

import com.ixsaro.keys.KeysService;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final KeysService service;

    public PrefsChangeListener(KeysService service) {
        this.service = service;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        KeysService service = this.service;
        service.setSoundOn(prefs.getBoolean("sound", false));
        service.setVibrateOn(prefs.getBoolean("vibrate", false));
        if (service.panel != null) {
            service.updatePanelSettings();
        }
    }
}
