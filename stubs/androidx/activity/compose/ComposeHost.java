// Stand-in for androidx.activity.compose setContent and the Android Compose host: a real Recomposer on the main looper with a Handler-driven frame clock, and a real Composition over the stand-in node tree, which prints as text and can be clicked, typed into and sent back.
package androidx.activity.compose;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedElement;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Unlike a real Android host, no layout, drawing or touch dispatch happens here: composition moves
 * on only when the main looper runs posted work or runPending drains it in place, and tests reach
 * the tree by text through click, type and back.
 */
public final class ComposeHost {
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    private static final WeakHashMap<Activity, ComposeHost> HOSTS = new WeakHashMap<>();

    public final Activity activity;
    public final LayoutNode root = new LayoutNode();
    final List<BackCallback> backCallbacks = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final ObserverHandle writeObserver;
    private volatile boolean applyScheduled;
    private final BroadcastFrameClock clock;
    private final Recomposer recomposer;
    private final Composition composition;
    private Throwable failure;
    private LayoutNode focused;

    private ComposeHost(Activity activity, Function2 content) {
        this.activity = activity;
        // Writes to snapshot state outside a composition reach the Recomposer through apply notifications.
        writeObserver = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (!applyScheduled) {
                applyScheduled = true;
                main.post(() -> {
                    applyScheduled = false;
                    Snapshot.Companion.sendApplyNotifications();
                });
            }
            return Unit.INSTANCE;
        });
        CoroutineDispatcher dispatcher = new CoroutineDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                tasks.add(block);
                main.post(ComposeHost.this::drain);
            }
        };
        clock = new BroadcastFrameClock(() -> {
            main.post(this::sendFrame);
            return Unit.INSTANCE;
        });
        CoroutineContext context = dispatcher.plus(clock).plus(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ignored, error) -> {
            failure = error;
            return Unit.INSTANCE;
        }));
        recomposer = new Recomposer(context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
        composition = CompositionKt.Composition(new UiApplier(root), recomposer);
        ProvidedValue[] values = {
            AndroidCompositionLocals_androidKt.getLocalContext().provides(activity),
            AndroidCompositionLocals_androidKt.getLocalConfiguration().provides(activity.getResources().getConfiguration()),
            AndroidCompositionLocals_androidKt.getLocalLifecycleOwner().provides(activity),
            CompositionLocalsKt.getLocalDensity().provides(new Density(activity.getResources().getDisplayMetrics().density, activity.getResources().getConfiguration().fontScale)),
            LOCAL.provides(this)
        };
        Function2 body = ComposableLambdaKt.composableLambdaInstance(-1, true, content);
        composition.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-2, true, (Function2) (composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(values, body, (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
    }

    // The missing setContent step: composes content at once and keeps the host for the activity.
    public static ComposeHost setContent(Activity activity, Function2 content) {
        ComposeHost old = HOSTS.get(activity);
        if (old != null) {
            old.dispose();
        }
        ComposeHost host = new ComposeHost(activity, content);
        HOSTS.put(activity, host);
        host.runPending();
        return host;
    }

    public static ComposeHost of(Activity activity) {
        return HOSTS.get(activity);
    }

    private boolean drain() {
        boolean ran = false;
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
            ran = true;
        }
        return ran;
    }

    private void sendFrame() {
        if (clock.getHasAwaiters()) {
            clock.sendFrame(System.nanoTime());
        }
    }

    // Runs pending snapshot notifications, recompositions, frames and effects until nothing is left.
    public void runPending() {
        // Gives up silently after 1000 rounds, so content that keeps scheduling work returns here
        // without an error.
        for (int round = 0; round < 1000; round++) {
            Snapshot.Companion.sendApplyNotifications();
            boolean ran = drain();
            if (clock.getHasAwaiters()) {
                sendFrame();
                drain();
                ran = true;
            }
            if (failure != null) {
                Throwable error = failure;
                failure = null;
                throw new RuntimeException("composition failed", error);
            }
            if (!ran) {
                return;
            }
        }
    }

    public String print() {
        runPending();
        StringBuilder out = new StringBuilder();
        for (LayoutNode child : root.children) {
            child.print(out, 0);
        }
        return out.toString();
    }

    public boolean click(String textOrLabel) {
        runPending();
        LayoutNode node = find(root, textOrLabel);
        if (node == null) {
            return false;
        }
        boolean done;
        if ("TextField".equals(node.kind)) {
            focus(node);
            done = true;
        } else {
            done = node.click();
        }
        runPending();
        return done;
    }

    // The deepest clickable node (or text field) that mentions textOrLabel, first in screen order.
    private static LayoutNode find(LayoutNode node, String textOrLabel) {
        for (LayoutNode child : node.children) {
            LayoutNode found = find(child, textOrLabel);
            if (found != null) {
                return found;
            }
        }
        boolean acts = node.action() != null || "TextField".equals(node.kind);
        return acts && node.mentions(textOrLabel) ? node : null;
    }

    private void focus(LayoutNode field) {
        if (focused != null && focused != field) {
            notifyFocus(focused, false);
        }
        focused = field;
        notifyFocus(field, true);
    }

    private static void notifyFocus(LayoutNode field, boolean isFocused) {
        for (Modifier element : field.elements()) {
            if (element instanceof FocusChangedElement) {
                ((FocusChangedElement) element).onFocusChanged.invoke((FocusState) () -> isFocused);
            }
        }
    }

    private static LayoutNode firstField(LayoutNode node) {
        if ("TextField".equals(node.kind)) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = firstField(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private boolean attached(LayoutNode node) {
        while (node != null && node != root) {
            if (node.parent == null || !node.parent.children.contains(node)) {
                return false;
            }
            node = node.parent;
        }
        return node == root;
    }

    /**
     * Typed text always goes on the end of the field's current text, whatever the cursor or
     * selection, unlike typing into a real field.
     */
    public boolean type(String text) {
        runPending();
        LayoutNode field = focused != null && attached(focused) ? focused : firstField(root);
        if (field == null || field.onValueChange == null) {
            return false;
        }
        if (field != focused) {
            focus(field);
            runPending();
        }
        field.onValueChange.invoke((field.text == null ? "" : field.text) + text);
        runPending();
        return true;
    }

    public boolean back() {
        runPending();
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = backCallbacks.get(i);
            if (callback.enabled) {
                callback.onBack.invoke();
                runPending();
                return true;
            }
        }
        return false;
    }

    public void dispose() {
        composition.dispose();
        recomposer.cancel();
        writeObserver.dispose();
        HOSTS.remove(activity);
    }

    // A BackHandler's registration, kept in the host from when it is remembered until it is forgotten.
    public static final class BackCallback implements RememberObserver {
        final ComposeHost host;
        public boolean enabled;
        public Function0 onBack;

        public BackCallback(ComposeHost host) {
            this.host = host;
        }

        @Override
        public void onRemembered() {
            if (host != null) {
                host.backCallbacks.add(this);
            }
        }

        @Override
        public void onForgotten() {
            if (host != null) {
                host.backCallbacks.remove(this);
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
