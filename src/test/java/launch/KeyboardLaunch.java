/*
 * Runs the keyboard under Robolectric from system properties and prints what it shows. The input
 * and action names are turned into EditorInfo input-type and IME-action constants, and the prefs
 * string is applied. A KeyboardHost is then started with those values, and each
 * whitespace-separated step of -Dkeys is fed to it. The host's report is printed once after start
 * and again after every step.
 */
package launch;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the keyboard in its host and types the steps of -Dkeys, printing after each step.
 * -Dkeys="t e h wait space delete"  steps: a key label (or text typed key by key), long:<label>,
 * pick:<slot>, wait. -Dinput=text|password|url|email|number|phone, -Daction=none|go|search|send|
 * next|done, -Dprefs="learn=true,theme=DARK".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nokeys")
public class KeyboardLaunch {
    /**
     * Unknown names, "text" among them, fall to a plain text field with sentence capitals. For
     * example, "url" gives TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_URI. "multiline" is accepted here
     * as well.
     */
    static int inputType(String name) {
        switch (name) {
            case "password": return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case "url": return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
            case "email": return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case "number": return InputType.TYPE_CLASS_NUMBER;
            case "phone": return InputType.TYPE_CLASS_PHONE;
            case "multiline": return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            default: return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
        }
    }

    /**
     * Any name not listed, "none" included, gives IME_ACTION_NONE.
     */
    static int imeAction(String name) {
        switch (name) {
            case "go": return EditorInfo.IME_ACTION_GO;
            case "search": return EditorInfo.IME_ACTION_SEARCH;
            case "send": return EditorInfo.IME_ACTION_SEND;
            case "next": return EditorInfo.IME_ACTION_NEXT;
            case "done": return EditorInfo.IME_ACTION_DONE;
            default: return EditorInfo.IME_ACTION_NONE;
        }
    }

    @Test
    public void run() throws Exception {
        // The prefs are set before the host is started. When -Dprefs is absent, an empty string is
        // passed.
        KeyboardHost.setPrefs(System.getProperty("prefs", ""));
        KeyboardHost host = KeyboardHost.start(inputType(System.getProperty("input", "text")),
                imeAction(System.getProperty("action", "none")));
        System.out.println("started: " + host.report());
        // Trimming first keeps leading spaces from producing an empty first token. An absent or
        // blank -Dkeys still splits to one empty string, which the next line skips.
        for (String step : System.getProperty("keys", "").trim().split("\\s+")) {
            if (step.isEmpty()) continue;
            host.step(step);
            System.out.println(step + " -> " + host.report());
        }
    }
}
