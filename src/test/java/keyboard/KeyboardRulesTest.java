/*
 * Checks through KeyboardHost steps the finer rules of the key logic: how a shift tap counts by
 * its timing, that caps lock outlasts sentence starts, which enter kind and word each IME action
 * gives and whether enter runs it, and what a long press yields for keys with and without a digit,
 * under shift and in a password field.
 */
package keyboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import app.ui.EnterKind;
import app.ui.KeysView;
import app.ui.ShiftState;
import app.ui.WordDictionary;

import java.util.concurrent.TimeUnit;

import launch.KeyboardHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The rules the keyboard's jobs rest on: shift timing and caps lock, enter kinds, long press branches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nokeys")
public class KeyboardRulesTest {
    static final int TEXT = InputType.TYPE_CLASS_TEXT;

    @Before
    public void reset() {
        WordDictionary.instance = null;
    }

    @Test
    public void slowSecondShiftTapTurnsShiftOffAndCapsLockOutlastsSentenceStarts() throws Exception {
        KeyboardHost host = KeyboardHost.start(TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, 0);
        KeysView keys = host.panel().keyboard;
        // The field starts at ONE; this quick pair turns it off and on again, ending at ONE.
        for (String step : "shift shift".split(" ")) host.step(step);
        assertEquals(ShiftState.ONE, keys.shift);
        // Advancing the clock 400 ms makes the next tap a slow one, which turns ONE off instead of
        // locking.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        host.step("shift");
        assertEquals(ShiftState.OFF, keys.shift);
        // Two quick taps from OFF go to ONE, then LOCKED.
        for (String step : "shift shift".split(" ")) host.step(step);
        assertEquals(ShiftState.LOCKED, keys.shift);
        // Locked caps give the capitals, the double space gives the period, and the sentence start
        // leaves the lock in place.
        for (String step : "a space space b".split(" ")) host.step(step);
        assertEquals("A. B", host.field.getText().toString());
        assertEquals(ShiftState.LOCKED, keys.shift);
    }

    @Test
    public void enterShowsEachActionAndRunsIt() throws Exception {
        // The last entry adds the no-enter-action flag to DONE, which gives a plain return key
        // that still carries the word Done.
        int[] actions = {EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_ENTER_ACTION};
        EnterKind[] kinds = {EnterKind.GO, EnterKind.SEND, EnterKind.WORD, EnterKind.RETURN};
        String[] words = {"", "", "Next", "Done"};
        for (int i = 0; i < actions.length; i++) {
            KeyboardHost host = KeyboardHost.start(TEXT, actions[i]);
            assertEquals(kinds[i], host.panel().keyboard.enterKind);
            assertEquals(words[i], host.panel().keyboard.enterWord);
            // The return case is checked only for kind and word; enter is pressed for the other
            // three, and the listener KeyboardHost sets records the action id.
            if (i == 3) break;
            host.step("enter");
            assertEquals(actions[i], host.lastAction);
        }
    }

    @Test
    public void longPressBranches() throws Exception {
        KeyboardHost host = KeyboardHost.start(TEXT, 0);
        KeysView keys = host.panel().keyboard;
        // The field ends as sÁ: holding s typed s, holding space added nothing, and shift then
        // capitalises a's popup, whose first entry a lift without sliding picks.
        for (String step : "long:s long:space shift".split(" ")) host.step(step);
        KeyboardTypingTest.touch(host, "a", MotionEvent.ACTION_DOWN, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertArrayEquals(new String[] {"Á", "À", "Â", "Ä"}, keys.popupWords);
        KeyboardTypingTest.touch(host, "a", MotionEvent.ACTION_UP, 0);
        assertEquals("sÁ", host.field.getText().toString());

        // A password field shows no bubble, and e's popup holds only its digit, no accents.
        host = KeyboardHost.start(TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 0);
        keys = host.panel().keyboard;
        assertFalse(keys.bubbleEnabled);
        KeyboardTypingTest.touch(host, "e", MotionEvent.ACTION_DOWN, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertArrayEquals(new String[] {"3"}, keys.popupWords);
    }
}
