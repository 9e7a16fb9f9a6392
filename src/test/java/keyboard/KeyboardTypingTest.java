/*
 * Drives the keyboard as a user would, through KeyboardHost steps and raw touches, and checks the
 * field's text and composing span with the panel's state: shift, layout rows, enter kind, popup
 * and strip labels, accessibility nodes. typed starts a host and runs steps, where a step that is
 * no key label is typed character by character; touch sends one event to a key, for holds and
 * slides. Each test clears the static dictionary instance first.
 */
package keyboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

import app.ui.EnterKind;
import app.ui.KeyboardLayouts;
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

/** The keyboard through its start: typing, shift, pages, delete, enter, hide, long press, touch exploration. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nokeys")
public class KeyboardTypingTest {
    static final int TEXT = InputType.TYPE_CLASS_TEXT;
    static final int SENTENCES = TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;

    @Before
    public void reset() {
        WordDictionary.instance = null;
    }

    static KeyboardHost typed(int inputType, int action, String... steps) throws Exception {
        KeyboardHost host = KeyboardHost.start(inputType, action);
        for (String step : steps) host.step(step);
        return host;
    }

    static String text(KeyboardHost host) {
        return host.field.getText().toString();
    }

    /** One touch event on the key labelled label, dx right of its centre: holds and slides that host.press doesn't make. */
    static void touch(KeyboardHost host, String label, int action, float dx) {
        KeysView keys = host.panel().keyboard;
        RectF rect = null;
        // Labels match exactly, unlike keyIndex; the loop doesn't stop, so the last matching key
        // wins, and a label on no key leaves rect null and the next line throws.
        for (int i = 0; i < keys.keyCount; i++) if (keys.keys[i].label.equals(label)) rect = keys.keyRects[i];
        long now = SystemClock.uptimeMillis();
        // Each event gets down time equal to its event time and meta state 0; dx lets a MOVE or UP
        // land off the key's centre.
        MotionEvent event = MotionEvent.obtain(now, now, action, rect.centerX() + dx, rect.centerY(), 0);
        keys.dispatchTouchEvent(event);
        event.recycle();
        host.idle();
    }

    @Test
    public void lettersComposeThenSpaceCommits() throws Exception {
        // hello is no key label, so it goes letter by letter; a composing span at 0 means the
        // whole word is composing, and after space getComposingSpanStart gives -1, no span.
        KeyboardHost host = typed(TEXT, 0, "hello");
        assertEquals("hello", text(host));
        assertEquals(0, BaseInputConnection.getComposingSpanStart(host.field.getText()));
        host.step("space");
        assertEquals("hello ", text(host));
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(host.field.getText()));
    }

    @Test
    public void shiftOnceCapsLockAndAutoCaps() throws Exception {
        KeyboardHost host = typed(SENTENCES, 0);
        assertEquals(ShiftState.ONE, host.panel().keyboard.shift);
        // Trace: ONE makes a into A and drops; b stays lower; shift then c gives C; two quick taps
        // lock, so d and e are capitals.
        for (String step : "a b shift c shift shift d e".split(" ")) host.step(step);
        assertEquals("AbCDE", text(host));
        assertEquals(ShiftState.LOCKED, host.panel().keyboard.shift);
        host.step("shift");
        host.step("f");
        assertEquals("AbCDEf", text(host));
    }

    @Test
    public void pageKeysSwitchLayoutsAndLeaveShift() throws Exception {
        // ?123 is one key's label, so it is pressed whole; changing pages keeps the sentence-start
        // ONE, which the a typed after ABC uses.
        KeyboardHost host = typed(SENTENCES, 0, "?123");
        KeysView keys = host.panel().keyboard;
        assertSame(KeyboardLayouts.symbolRows, keys.rows);
        assertEquals(ShiftState.ONE, keys.shift);
        host.step("=\\<");
        assertSame(KeyboardLayouts.moreSymbolRows, keys.rows);
        host.step("?123");
        assertSame(KeyboardLayouts.symbolRows, keys.rows);
        host.step("ABC");
        assertSame(KeyboardLayouts.letterRows, keys.rows);
        for (String step : "a ?123 1".split(" ")) host.step(step);
        assertEquals("A1", text(host));
    }

    @Test
    public void numberFieldGetsTheNumberPad() throws Exception {
        KeyboardHost host = typed(InputType.TYPE_CLASS_NUMBER, 0, "12");
        assertSame(KeyboardLayouts.numpadRows, host.panel().keyboard.rows);
        assertEquals(ShiftState.OFF, host.panel().keyboard.shift);
        assertEquals("12", text(host));
    }

    @Test
    public void deleteOncePerPressAndRepeatsWhileHeld() throws Exception {
        KeyboardHost host = typed(TEXT, 0, "hello", "space");
        // Each 300 ms hold removes one character only, hello space to hello, hell, hel: no repeat
        // by 300 ms.
        for (String left : new String[] {"hello", "hell", "hel"}) {
            host.press("delete", 300);
            assertEquals(left, text(host));
        }
        host.step("abcdefghijklmnop");
        // Held 425 ms, delete removes two of the 16 added letters, o and p, so repeat has begun by
        // then.
        host.press("delete", 425);
        assertEquals("helabcdefghijklmn", text(host));
        // A second idle after lifting removes nothing more: repeat ends on release.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("helabcdefghijklmn", text(host));
        // A one-second hold must take the 17 characters below 10; the message shows the text on
        // failure.
        host.press("delete", 1000);
        assertTrue(text(host), text(host).length() < 10);
    }

    @Test
    public void doubleSpaceGivesPeriod() throws Exception {
        // Trace: hi becomes Hi at the sentence start, the second space turns the first into a
        // period and shift returns to ONE; a third space only adds a space.
        KeyboardHost host = typed(SENTENCES, 0, "hi", "space", "space");
        assertEquals("Hi. ", text(host));
        assertEquals(ShiftState.ONE, host.panel().keyboard.shift);
        host.step("space");
        assertEquals("Hi.  ", text(host));
    }

    @Test
    public void enterIsNewlineInMultiLineAndActionInSearch() throws Exception {
        // Multi-line, enter is a return that types a newline and fires no action despite SEARCH;
        // single-line, the same option gives a search key that runs the action and leaves the
        // text.
        KeyboardHost host = typed(TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, EditorInfo.IME_ACTION_SEARCH, "hi", "enter");
        assertEquals(EnterKind.RETURN, host.panel().keyboard.enterKind);
        assertEquals("hi\n", text(host));
        assertEquals(0, host.lastAction);
        host = typed(TEXT, EditorInfo.IME_ACTION_SEARCH, "hi");
        assertEquals(EnterKind.SEARCH, host.panel().keyboard.enterKind);
        host.step("enter");
        assertEquals("hi", text(host));
        assertEquals(EditorInfo.IME_ACTION_SEARCH, host.lastAction);
    }

    @Test
    public void hideKeepsTheWordAsTypedAndHides() throws Exception {
        // Text stays teh, so hide pressed a key rather than typing letters; after the background
        // work, hiding keeps the word as typed, ends composing and hides the view.
        KeyboardHost host = typed(TEXT, 0, "teh", "wait", "hide");
        assertEquals("teh", text(host));
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(host.field.getText()));
        assertFalse(host.service.isInputViewShown());
    }

    @Test
    public void longPressGivesDigitAndAccentPopup() throws Exception {
        KeyboardHost host = typed(TEXT, 0, "long:q");
        // Holding q and lifting types its digit, 1.
        assertEquals("1", text(host));
        KeysView keys = host.panel().keyboard;
        touch(host, "e", MotionEvent.ACTION_DOWN, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A key with accents pops up its digit first, then the accents; the overlay strip shows
        // the same labels.
        String[] popup = {"3", "é", "è", "ê", "ë"};
        assertArrayEquals(popup, keys.popupWords);
        assertArrayEquals(popup, host.panel().overlay.stripLabels);
        // touch adds dx to e's centre, so this puts the finger at scrollOrigin plus 1.5 cells, the
        // middle of cell 1: origin 100, cell 40 and e centred at 150 give dx 10.
        float toSecond = keys.scrollOrigin + 1.5f * keys.cellWidth - keys.keyRects[2].centerX(); // e is key 2
        touch(host, "e", MotionEvent.ACTION_MOVE, toSecond);
        assertEquals(1, host.panel().overlay.stripSelected);
        // Lifting on cell 1 types é after the 1 and empties the strip.
        touch(host, "e", MotionEvent.ACTION_UP, toSecond);
        assertEquals("1é", text(host));
        assertEquals(0, host.panel().overlay.stripLabels.length);
    }

    @Test
    public void keysAndSuggestionsAreSpokenAndClickedByTouchExploration() throws Exception {
        KeyboardHost host = typed(TEXT, 0, "te", "wait");
        AccessibilityNodeProvider keys = host.panel().keyboard.getAccessibilityNodeProvider();
        // Virtual node ids are key indexes; a letter is spoken as its label, the delete key as
        // Delete.
        assertEquals("h", keys.createAccessibilityNodeInfo(host.keyIndex("h")).getContentDescription().toString());
        assertEquals("Delete", keys.createAccessibilityNodeInfo(host.keyIndex("delete")).getContentDescription().toString());
        // Clicking a key node types it like a press; waitForWork lets the work it starts finish.
        assertTrue(keys.performAction(host.keyIndex("h"), AccessibilityNodeInfo.ACTION_CLICK, null));
        host.waitForWork();
        assertEquals("teh", text(host));
        // Clicking strip node 2 makes the field exactly that slot's label.
        String label = host.panel().strip.labels[2];
        AccessibilityNodeProvider strip = host.panel().strip.getAccessibilityNodeProvider();
        assertEquals(label, strip.createAccessibilityNodeInfo(2).getContentDescription().toString());
        assertTrue(strip.performAction(2, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertEquals(label, text(host));
    }
}
