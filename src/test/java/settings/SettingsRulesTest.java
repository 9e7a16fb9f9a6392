/*
 * Checks three rules of the settings app by reading the printed Compose tree. First, on a secure
 * device, "Open your words" goes through a biometric prompt before the list opens. Second, the
 * status texts and the Ready banner follow whether the keyboard service is enabled and also set as
 * the default input method. Third, TextWrapper turns license text into paragraphs. Each test
 * clears the shared WordDictionary and starts a fresh activity through SettingsLaunch.
 */
package settings;

import android.app.KeyguardManager;
import android.hardware.biometrics.BiometricPrompt;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.compose.ComposeHost;

import app.ui.TextWrapper;
import app.ui.WordDictionary;

import com.ixsaro.keys.KeysService;
import com.ixsaro.keys.SettingsActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import launch.SettingsLaunch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the settings jobs rest on: the lock in front of the words, the Ready banner, license text. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
    /**
     * The controller is kept so the ready-banner test can replay the activity's lifecycle.
     */
    ActivityController<SettingsActivity> controller;
    SettingsActivity activity;

    @Before
    public void start() throws Exception {
        // Clearing the static instance keeps words loaded by an earlier test from carrying into
        // this one.
        WordDictionary.instance = null;
        controller = SettingsLaunch.start();
        activity = controller.get();
    }

    String screen() {
        return ComposeHost.of(activity).print();
    }

    @Test
    public void yourWordsOpenOnlyAfterTheLockWhenTheDeviceIsSecure() throws Exception {
        // With the device reported secure, the click opens a prompt session. The non-null
        // cancelSignal shows that the session is open.
        shadowOf(activity.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        assertTrue(SettingsLaunch.act(activity, "click:Open your words"));
        assertNotNull(activity.cancelSignal);
        // A user cancel must clear the signal and leave the word list closed. The second attempt
        // then succeeds and the search field appears.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
        SettingsLaunch.settle();
        assertNull(activity.cancelSignal);
        assertFalse(screen().contains("Search or add a word"));
        SettingsLaunch.act(activity, "click:Open your words");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        SettingsLaunch.settle();
        assertNull(activity.cancelSignal);
        assertTrue(screen().contains("Search or add a word"));
    }

    @Test
    public void readyBannerShowsOnceTheKeyboardIsOnAndInUse() throws Exception {
        assertTrue(screen().contains("Text \"Open settings\""));
        InputMethodInfo keys = new InputMethodInfo(activity.getPackageName(), KeysService.class.getName(), "Keyward", SettingsActivity.class.getName());
        shadowOf(activity.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(Collections.singletonList(keys));
        // Pausing, stopping, restarting and resuming gives the activity a new resume. After it,
        // the screen is expected to reflect the new list of enabled input methods.
        controller.pause().stop().restart().resume();
        SettingsLaunch.settle();
        assertTrue(screen().contains("Text \"On\""));
        assertFalse(screen().contains("Ready."));
        // Being enabled alone shows "On" without the banner. Only after the secure
        // default_input_method holds this service's id do "In use" and the banner appear.
        Settings.Secure.putString(activity.getContentResolver(), "default_input_method", keys.getId());
        controller.pause().stop().restart().resume();
        SettingsLaunch.settle();
        assertTrue(screen().contains("Text \"In use\""));
        assertTrue(screen().contains("Text \"Ready. Keyward is on and in use.\""));
    }

    @Test
    public void licenseTextKeepsHeadingsAndJoinsItsLines() throws Exception {
        String text;
        try (InputStream in = activity.getAssets().open("licenses/LICENSE")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Newlines are turned into CRLF so the wrapper is tested on Windows line ends. Its output
        // is split at blank lines into paragraphs.
        String[] paragraphs = TextWrapper.wrap(text.replace("\n", "\r\n")).split("\n\n");
        assertEquals("GNU GENERAL PUBLIC LICENSE", paragraphs[0]);
        assertEquals("Version 3, 29 June 2007", paragraphs[1]);
        assertEquals("Copyright (C) 2007 Free Software Foundation, Inc. <https://fsf.org/> Everyone is permitted to copy and distribute"
                + " verbatim copies of this license document, but changing it is not allowed.", paragraphs[2]);
        assertEquals("Preamble", paragraphs[3]);
        // In this worked case, single line breaks and runs of spaces or tabs become one space. The
        // dashes-only line becomes a paragraph break and leaves no text. The result is "one line
        // next line", a blank line, then "Last".
        assertEquals("one line next line\n\nLast", TextWrapper.wrap("one line\n  next\tline\n----\nLast"));
    }
}
