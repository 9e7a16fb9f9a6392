/*
 * Runs the real service through KeyboardHost under Robolectric and checks what a key press gives
 * besides text: sound effects, vibration primitives, the key bubble, the theme and the key height.
 * A shadow AudioManager records the effects played so they can be read back, and each test clears
 * that record and the static dictionary instance first. Both tests change prefs with
 * KeyboardHost.setPrefs while the panel is up and expect the running keyboard to follow.
 */
package keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.InputType;
import android.view.MotionEvent;

import app.ui.KeyboardView;
import app.ui.WordDictionary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import launch.KeyboardHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowVibrator;

/** Key sound and vibration, and the theme, key height and bubble prefs reaching the panel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nokeys", shadows = KeyboardFeedbackTest.CountingAudioManager.class)
public class KeyboardFeedbackTest {
    /** Robolectric's AudioManager records no sound effects; this one counts them. */
    @Implements(AudioManager.class)
    public static class CountingAudioManager extends ShadowAudioManager {
        /**
         * Static because Robolectric creates the shadow instance itself; the list outlives a test,
         * so reset clears it.
         */
        static final List<Integer> played = new ArrayList<>();

        @Implementation
        protected void playSoundEffect(int effectType, float volume) {
            // Only the effect type is kept; the assertions compare types in press order, never
            // volume.
            played.add(effectType);
        }
    }

    @Before
    public void reset() {
        WordDictionary.instance = null;
        CountingAudioManager.played.clear();
    }

    static int lastPrimitive(ShadowVibrator vibrator) {
        List<ShadowVibrator.PrimitiveEffect> effects = vibrator.getPrimitiveSegmentsInPrimitiveEffects();
        // The newest primitive is last in the list; on an empty list get(-1) throws, so call this
        // only after a press that vibrated.
        return effects.get(effects.size() - 1).id;
    }

    @Test
    public void soundAndVibrationOncePerPressWhenOn() throws Exception {
        ShadowVibrator vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class));
        // The shadow vibrator reports exactly the three primitives the assertions below expect.
        vibrator.setSupportedPrimitives(Arrays.asList(VibrationEffect.Composition.PRIMITIVE_TICK,
                VibrationEffect.Composition.PRIMITIVE_CLICK, VibrationEffect.Composition.PRIMITIVE_LOW_TICK));
        KeyboardHost host = KeyboardHost.start(InputType.TYPE_CLASS_TEXT, 0);
        host.type("a");
        // Before sound and vibrate are set, a press neither plays nor vibrates.
        assertTrue(CountingAudioManager.played.isEmpty());
        assertTrue(vibrator.getPrimitiveSegmentsInPrimitiveEffects().isEmpty());
        // The prefs change after start with no restart, so the next press shows the running
        // service reads them.
        KeyboardHost.setPrefs("sound=true,vibrate=true");
        host.type("a");
        // A letter ticks, space clicks and delete ticks again: the primitive follows the kind of
        // key.
        assertEquals(VibrationEffect.Composition.PRIMITIVE_TICK, lastPrimitive(vibrator));
        host.type("space");
        assertEquals(VibrationEffect.Composition.PRIMITIVE_CLICK, lastPrimitive(vibrator));
        host.type("delete");
        assertEquals(VibrationEffect.Composition.PRIMITIVE_TICK, lastPrimitive(vibrator));
        // Exactly three effects: one per press after the prefs were set, none from the first
        // press.
        assertEquals(Arrays.asList(AudioManager.FX_KEYPRESS_STANDARD, AudioManager.FX_KEYPRESS_SPACEBAR,
                AudioManager.FX_KEYPRESS_DELETE), CountingAudioManager.played);
        // Held 425 ms, delete acts more than once (KeyboardTypingTest sees two characters go for
        // this hold), and its last vibration is a low tick, not a tap's tick.
        host.press("delete", 425);
        assertEquals(VibrationEffect.Composition.PRIMITIVE_LOW_TICK, lastPrimitive(vibrator));
    }

    @Test
    public void bubbleThemeAndKeyHeightPrefsReachThePanelWhileItRuns() throws Exception {
        // The bubble is off before the service starts.
        KeyboardHost.setPrefs("bubble=false");
        KeyboardHost host = KeyboardHost.start(InputType.TYPE_CLASS_TEXT, 0);
        KeyboardView panel = host.panel();
        KeyboardTypingTest.touch(host, "a", MotionEvent.ACTION_DOWN, 0);
        assertFalse(panel.overlay.bubbleVisible);
        KeyboardTypingTest.touch(host, "a", MotionEvent.ACTION_UP, 0);
        // extraTopPx is 0 while the bubble is off and must be above 0 once it is on.
        assertEquals(0, panel.extraTopPx);
        boolean dark = panel.keyboard.colors.isDark;
        // The theme asked for is the opposite of the current one, so the change shows whichever
        // theme the keyboard started with.
        KeyboardHost.setPrefs("bubble=true,theme=" + (dark ? "LIGHT" : "DARK") + ",key_height=44");
        // Idling runs what the pref change posted; the panel captured above is checked again, so
        // it must update in place.
        host.idle();
        assertTrue(panel.extraTopPx > 0);
        assertEquals(!dark, panel.keyboard.colors.isDark);
        assertEquals(44, panel.keyboard.keyHeightDp);
        // Key rects follow in pixels: 44 dp times density, within one pixel.
        assertEquals(44 * panel.density, panel.keyboard.keyRects[0].height(), 1f);
        KeyboardTypingTest.touch(host, "s", MotionEvent.ACTION_DOWN, 0);
        assertTrue(panel.overlay.bubbleVisible);
        assertEquals("s", panel.overlay.bubbleText);
    }
}
