package launch;

import android.app.Activity;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.ImeTracker;
import android.widget.EditText;

import com.android.internal.infra.AndroidFuture;
import com.android.internal.inputmethod.IInputMethodPrivilegedOperations;
import com.android.internal.inputmethod.InputMethodPrivilegedOperations;

import app.ui.KeyboardPrefs;
import app.ui.KeyboardView;
import app.ui.KeysView;
import app.ui.KeySpec;

import com.ixsaro.keys.KeysService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;


/**
 * Does the host's part for the keyboard, as Android would: creates the real KeysService, puts a
 * real EditText in an activity, starts input through the service's input method interface with
 * the field's InputConnection and EditorInfo, shows the panel, then touches its keys.
 */
public final class KeyboardHost {
    public final KeysService service;
    public final EditText field;
    public final InputMethod inputMethod;
    /** The last IME action the field received, 0 if none. */
    public int lastAction;

    private KeyboardHost(KeysService service, EditText field, InputMethod inputMethod) {
        this.service = service;
        this.field = field;
        this.inputMethod = inputMethod;
    }

    /** Prefs as "key=value,key=value": true/false, numbers and words. */
    public static void setPrefs(String spec) {
        if (spec == null || spec.isEmpty()) return;
        SharedPreferences.Editor editor = new KeyboardPrefs(org.robolectric.RuntimeEnvironment.getApplication()).prefs.edit();
        for (String pair : spec.split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv[1].equals("true") || kv[1].equals("false")) editor.putBoolean(kv[0], Boolean.parseBoolean(kv[1]));
            else if (kv[1].matches("-?\\d+")) editor.putInt(kv[0], Integer.parseInt(kv[1]));
            else editor.putString(kv[0], kv[1]);
        }
        editor.commit();
    }

    public static KeyboardHost start(int inputType, int imeOptions) throws Exception {
        keystore.AndroidKeyStoreProvider.install();
        // A device has been up for a while; the test clock starts near zero.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        KeysService service = Robolectric.buildService(KeysService.class).create().get();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        activity.setContentView(field);
        field.requestFocus();
        // Key events reach a field only in a window that has focus.
        field.getViewRootImpl().windowFocusChanged(true);
        ShadowLooper.idleMainLooper();
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        InputMethod inputMethod = (InputMethod) service.onCreateInputMethodInterface();
        // The system hands the input method window its token before it shows it.
        Method setToken = service.getWindow().getClass().getDeclaredMethod("setToken", IBinder.class);
        setToken.setAccessible(true);
        setToken.invoke(service.getWindow(), new Binder());
        inputMethod.startInput(connection, info);
        // The system answers the service's request to hide itself by hiding its window.
        Field privOps = InputMethodService.class.getDeclaredField("mPrivOps");
        privOps.setAccessible(true);
        ((InputMethodPrivilegedOperations) privOps.get(service)).set(new IInputMethodPrivilegedOperations.Default() {
            @Override
            public void hideMySoftInput(ImeTracker.Token token, int flags, int reason, AndroidFuture future) {
                new Handler(Looper.getMainLooper()).post(() -> systemCall(inputMethod, "hideSoftInputWithToken"));
                future.complete(null);
            }
        });
        systemCall(inputMethod, "showSoftInputWithToken");
        KeyboardHost host = new KeyboardHost(service, field, inputMethod);
        field.setOnEditorActionListener((view, actionId, event) -> {
            host.lastAction = actionId;
            return actionId != EditorInfo.IME_NULL;
        });
        host.idle();
        return host;
    }

    /** showSoftInput and hideSoftInput from anything but the system are ignored since Android 11. */
    static void systemCall(InputMethod inputMethod, String name) {
        try {
            for (Method m : inputMethod.getClass().getMethods()) {
                if (m.getName().equals(name)) {
                    Object[] args = new Object[m.getParameterCount()];
                    args[0] = 0;
                    args[2] = new Binder();
                    m.invoke(inputMethod, args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public KeyboardView panel() { return service.panel; }

    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets the background work (dictionary, suggestions, word store) finish and runs its posts. */
    public void waitForWork() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            drain(service.getExecutor());
            drain(service.userWords.executor);
            idle();
        }
    }

    /** Waits until what the executor already holds has run. */
    static void drain(ExecutorService executor) throws InterruptedException {
        try {
            executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
        } catch (RejectedExecutionException e) {
            // Shut down with its service: nothing more will run there.
        } catch (ExecutionException | TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    public int keyIndex(String label) {
        KeysView keys = panel().keyboard;
        for (int i = 0; i < keys.keyCount; i++) {
            KeySpec key = keys.keys[i];
            if (key.label.equals(label) || key.label.equalsIgnoreCase(label) && label.length() == 1) return i;
        }
        throw new IllegalArgumentException("no key " + label + " on " + Arrays.toString(keys.keyLabels));
    }

    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Touches a key at its place and lifts; holdMs > 0 holds it that long first. */
    public void press(String label, long holdMs) {
        KeysView keys = panel().keyboard;
        android.graphics.RectF rect = keys.keyRects[keyIndex(label)];
        touch(keys, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY());
        if (holdMs > 0) ShadowLooper.idleMainLooper(holdMs, TimeUnit.MILLISECONDS);
        else idle();
        touch(keys, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY());
        idle();
    }

    /** Types text key by key; a label such as space, shift or ?123 is one key. */
    public void type(String token) {
        KeysView keys = panel().keyboard;
        for (int i = 0; i < keys.keyCount; i++) {
            if (keys.keys[i].label.equals(token)) {
                press(token, 0);
                return;
            }
        }
        for (char c : token.toCharArray()) press(String.valueOf(c), 0);
    }

    /** Taps a slot of the suggestion strip. */
    public void pick(int slot) {
        View strip = panel().strip;
        float x = strip.getWidth() / 3f * (slot + 0.5f);
        touch(strip, MotionEvent.ACTION_DOWN, x, strip.getHeight() / 2f);
        touch(strip, MotionEvent.ACTION_UP, x, strip.getHeight() / 2f);
        idle();
    }

    public void step(String step) throws InterruptedException {
        if (step.equals("wait")) waitForWork();
        else if (step.startsWith("long:")) press(step.substring(5), 1000);
        else if (step.startsWith("pick:")) pick(Integer.parseInt(step.substring(5)));
        else type(step);
    }

    public String report() {
        String[] labels = panel().strip.labels;
        return "text=\"" + field.getText() + "\" strip=" + Arrays.toString(labels)
                + " shift=" + panel().keyboard.shift + (lastAction != 0 ? " action=" + lastAction : "")
                + (service.isInputViewShown() ? "" : " (hidden)");
    }
}
