/*
 * When run, this coroutine body builds a KeyboardPrefs on the application context and blocks until
 * its shared preferences are read. It then loads tuning values for the activity and returns the
 * store paired with CollectionsKt.emptyList(). Each invoke builds a fresh instance through create
 * and runs it with Unit, so one object can be launched more than once.
 */
package app.ui;

import com.ixsaro.keys.SettingsActivity;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity activity;

    public LoadSettingsCoroutine(SettingsActivity settingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingsActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadSettingsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is only cast here; create ignores it and copies the captured
        // activity.
        LoadSettingsCoroutine people = (LoadSettingsCoroutine) create((kotlinx.coroutines.CoroutineScope) object, (Continuation) object2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return people.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        KeyboardPrefs prefs = new KeyboardPrefs(activity.getApplicationContext());
        // Forces the stored preferences to load.
        prefs.prefs.getAll();
        TuningDefaults.loadTuning(activity);
        return new Pair(prefs, CollectionsKt.emptyList());
    }
}
