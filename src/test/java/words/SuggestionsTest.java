/*
 * Types through a KeyboardHost started with no IME action and checks what the suggestion strip
 * offers. It also checks that space applies a correction and that delete undoes it. A correction
 * keeps a sentence capital, picking a slot replaces the word, and password, URI and email fields
 * get neither suggestions nor corrections.
 */
package words;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;

import app.ui.WordDictionary;

import java.util.Arrays;

import launch.KeyboardHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Through the keyboard's start: suggestions, autocorrection with undo, picking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nokeys")
public class SuggestionsTest {
    static final int TEXT = InputType.TYPE_CLASS_TEXT;

    @Before
    public void reset() {
        // A cleared instance makes each test load its words afresh.
        WordDictionary.instance = null;
    }

    /**
     * waitForWork runs before any step so typing starts with the keyboard's background work done.
     */
    static KeyboardHost typed(int inputType, String... steps) throws Exception {
        KeyboardHost host = KeyboardHost.start(inputType, 0);
        host.waitForWork();
        for (String step : steps) host.step(step);
        return host;
    }

    static String text(KeyboardHost host) {
        return host.field.getText().toString();
    }

    @Test
    public void tehIsSuggestedCorrectedAndUndoneOnce() throws Exception {
        KeyboardHost host = typed(TEXT, "teh", "wait");
        assertTrue(Arrays.toString(host.panel().strip.labels), Arrays.asList(host.panel().strip.labels).contains("the"));
        host.step("space");
        assertEquals("the ", text(host));
        // Delete right after a correction restores the typed word and keeps the space. Typing
        // "teh" again is then left as it is, so a correction undone once is not applied again.
        host.step("delete");
        assertEquals("teh ", text(host));
        for (String step : new String[] {"teh", "wait", "space"}) host.step(step);
        assertEquals("teh teh ", text(host));
    }

    @Test
    public void dontGetsItsApostrophe() throws Exception {
        assertEquals("don't ", text(typed(TEXT, "dont", "space")));
    }

    @Test
    public void correctionKeepsTheCapital() throws Exception {
        KeyboardHost host = typed(TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, "teh", "space");
        assertEquals("The ", text(host));
    }

    @Test
    public void tappedSuggestionReplacesTheWord() throws Exception {
        KeyboardHost host = typed(TEXT, "teh", "wait");
        // Slot 2 must hold a suggestion that is neither the typed word nor the correction. Picking
        // it leaves exactly that label in the field, with no space after it.
        String label = host.panel().strip.labels[2];
        assertTrue(label, label != null && !label.equals("teh") && !label.equals("the"));
        host.pick(2);
        assertEquals(label, text(host));
    }

    @Test
    public void privateFieldsGetNoSuggestionsOrCorrection() throws Exception {
        for (int variation : new int[] {InputType.TYPE_TEXT_VARIATION_PASSWORD,
                InputType.TYPE_TEXT_VARIATION_URI, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS}) {
            KeyboardHost host = typed(TEXT | variation, "teh", "wait");
            // new String[3] is three nulls, so the strip must show nothing in any slot.
            assertArrayEquals(new String[3], host.panel().strip.labels);
            host.step("space");
            assertEquals("teh ", text(host));
        }
    }
}
