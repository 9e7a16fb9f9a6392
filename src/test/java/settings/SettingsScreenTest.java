/*
 * Drives the settings main screen with SettingsLaunch's click, type and back steps. Each result is
 * checked against the printed Compose tree, the stored keyboard prefs and the tuning store. One
 * test starts a KeyboardHost after changing settings to confirm the keyboard reads what the
 * settings wrote. Another walks every license page and the Back paths down to closing the
 * activity. Each test begins with the shared WordDictionary cleared and a fresh activity.
 */
package settings;

import android.app.Application;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.compose.ComposeHost;
import androidx.compose.ui.node.LayoutNode;

import app.theme.ThemeMode;
import app.theme.Tunables;
import app.ui.KeyboardPrefs;
import app.ui.KeyboardView;
import app.ui.WordDictionary;

import com.ixsaro.keys.SettingsActivity;

import launch.KeyboardHost;
import launch.SettingsLaunch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings app's main screen, its switches and controls, licenses, Back and Tuning. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nokeys")
public class SettingsScreenTest {
    SettingsActivity activity;

    @Before
    public void start() throws Exception {
        WordDictionary.instance = null;
        activity = SettingsLaunch.start().get();
    }

    String screen() {
        return ComposeHost.of(activity).print();
    }

    /**
     * Fails the test with the step as its message when SettingsLaunch.act finds nothing to click
     * or type into.
     */
    void act(String step) throws InterruptedException {
        assertTrue(step, SettingsLaunch.act(activity, step));
    }

    /**
     * Searches the Compose layout tree depth first and returns the first Android View hosted by
     * any node. It returns null when no node holds one.
     */
    static View view(LayoutNode node) {
        if (node.view != null) return node.view;
        for (LayoutNode child : node.children) {
            View found = view(child);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void mainScreenShowsItsGroupsAndARealPreview() {
        String screen = screen();
        for (String group : new String[]{"Set up", "Typing", "Feel", "Try it", "Your privacy", "About", "Open source licenses", "Tuning"}) {
            assertTrue(group, screen.contains("Text \"" + group + "\""));
        }
        // Finding a KeyboardView inside the Compose tree shows that the preview embeds the real
        // keyboard view.
        assertTrue(view(ComposeHost.of(activity).root) instanceof KeyboardView);
    }

    @Test
    public void switchesAndFeelControlsWriteTheirPrefs() throws Exception {
        // Each click flips one control away from its default. For example, Suggestions goes from
        // on to off, Learn my words from off to on, and Large sets the key height.
        for (String control : new String[]{"Suggestions", "Autocorrect", "Learn my words", "Dark", "Key sound", "Key vibration", "Large",
                "Show the letter above your finger"}) {
            act("click:" + control);
        }
        KeyboardPrefs prefs = new KeyboardPrefs(activity);
        // Each getBoolean default is the opposite of the expected value. An assertion therefore
        // fails if the click never wrote its key.
        assertFalse(prefs.prefs.getBoolean("suggestions", true));
        assertFalse(prefs.prefs.getBoolean("autocorrect", true));
        assertTrue(prefs.prefs.getBoolean("learn", false));
        assertTrue(prefs.prefs.getBoolean("sound", false));
        assertTrue(prefs.prefs.getBoolean("vibrate", false));
        assertEquals(ThemeMode.DARK, prefs.themeMode());
        // After clicking Large the key height reads 58. The next test gets 44 after clicking
        // Small.
        assertEquals(58, prefs.keyHeight());
        assertFalse(prefs.letterPopup());
        String screen = screen();
        // (?s) lets .* cross line breaks. The first pattern needs the printed node just before the
        // "Dark" text to end in "selected]". The second needs the switch beside "Suggestions" to
        // print as off.
        assertTrue(screen.matches("(?s).*selected]\\s+Text \"Dark\".*"));
        assertTrue(screen.matches("(?s).*Switch off]\\s+Column\\s+Text \"Suggestions\".*"));
    }

    @Test
    public void keyboardUsesThePrefsTheSettingsWrote() throws Exception {
        act("click:Dark");
        act("click:Small");
        KeyboardHost keyboard = KeyboardHost.start(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_NONE);
        // The keyboard is started only after the settings wrote their prefs. Its colors and key
        // height must match Dark and Small.
        assertTrue(keyboard.panel().keyboard.colors.isDark);
        assertEquals(44, keyboard.panel().keyboard.keyHeightDp);
    }

    @Test
    public void licensesOpenEachTextAndBackReturns() throws Exception {
        act("click:Open the licenses");
        // Each pair holds the link text to click and the start of the text that link opens.
        String[][] texts = {{"Keyward", "GNU GENERAL PUBLIC LICENSE"}, {"Apache License 2.0", "Apache License"},
                {"English word list, from SCOWL with Onboard's word counts", "English word list"},
                {"Inter font", "Copyright 2016-2022 The Inter Project Authors"}, {"Fraunces font", "Copyright 2020 The Fraunces Project Authors"}};
        for (String[] license : texts) {
            act("click:" + license[0]);
            assertTrue(license[0], screen().contains("Text \"" + license[1]));
            act("back");
            // After Back from a license page, the license list must be showing again, checked by
            // an entry of that list.
            assertTrue(screen().contains("Text \"Inter font\""));
        }
        // The on-screen Back leaves the license list for the main screen. System back from Your
        // words also returns to the main screen, and only a further back on the main screen
        // finishes the activity.
        act("click:Back");
        assertTrue(screen().contains("Text \"Your privacy\""));
        act("click:Open your words");
        act("back");
        assertTrue(screen().contains("Text \"Your privacy\""));
        assertFalse(activity.isFinishing());
        act("back");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tuningScreenChangesATunable() throws Exception {
        act("click:Open tuning");
        // One raise moves snap_out_ms from 120 to 130. The value is also stored in the
        // device-protected "tuning" prefs, which Android lets an app read before the user unlocks.
        // Reset all brings it back to 120.
        act("click:Raise snap_out_ms");
        assertEquals(130f, Tunables.getValue("snap_out_ms"), 0f);
        assertTrue(screen().contains("Text \"snap_out_ms  130\""));
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(130f, app.createDeviceProtectedStorageContext().getSharedPreferences("tuning", 0).getFloat("snap_out_ms", 0), 0f);
        act("click:Reset all");
        assertEquals(120f, Tunables.getValue("snap_out_ms"), 0f);
        assertTrue(screen().contains("Text \"snap_out_ms  120\""));
    }
}
