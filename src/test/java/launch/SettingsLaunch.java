package launch;

import androidx.activity.compose.ComposeHost;

import app.ui.WordDictionary;

import com.ixsaro.keys.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the settings app in its host, prints the screen, then acts on -Dsteps and prints the
 * screen after each: click:<text or label>, type:<text>, back, wait.
 * -Dsteps="click:Your words|type:hello|back" (steps split at |).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsLaunch {
    public static ActivityController<SettingsActivity> start() throws InterruptedException {
        keystore.AndroidKeyStoreProvider.install();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        settle();
        return controller;
    }

    /** Lets background work finish and runs what it posts, with the recompositions that follow. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            if (WordDictionary.instance != null) KeyboardHost.drain(WordDictionary.instance.executor);
            ShadowLooper.idleMainLooper();
        }
    }

    public static boolean act(SettingsActivity activity, String step) throws InterruptedException {
        ComposeHost host = ComposeHost.of(activity);
        boolean done;
        if (step.startsWith("click:")) done = host.click(step.substring(6));
        else if (step.startsWith("type:")) done = host.type(step.substring(5));
        else if (step.equals("back")) {
            activity.onBackPressed();
            done = true;
        } else done = step.equals("wait");
        settle();
        return done;
    }

    @Test
    public void run() throws Exception {
        SettingsActivity activity = start().get();
        System.out.println(ComposeHost.of(activity).print());
        for (String step : System.getProperty("steps", "").split("\\|")) {
            if (step.trim().isEmpty()) continue;
            boolean done = act(activity, step.trim());
            System.out.println("== " + step + (done ? "" : " (nothing to act on)"));
            System.out.println(activity.isFinishing() ? "(settings closed)" : ComposeHost.of(activity).print());
        }
    }
}
