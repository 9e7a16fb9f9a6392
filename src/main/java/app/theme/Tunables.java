/*
 * Process-wide store of tunable numbers, kept entirely in static fields. tunables maps names to
 * Tunable descriptions in insertion order, overrides holds values set at runtime, and prefs, when
 * assigned, also receives each new value. Every successful setValue bumps version and calls the
 * listeners, while getValue resolves an override first, then the description's default, then 0.
 */
package app.theme;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class Tunables {

    public static final Tunables instance = new Tunables();

    public static final LinkedHashMap tunables = new LinkedHashMap();
    public static final HashMap overrides = new HashMap();
    public static final MutableIntState version = SnapshotIntStateKt.mutableIntStateOf(0);
    public static final ArrayList listeners = new ArrayList();
    public static SharedPreferences prefs;


    // Bumps the version and calls every listener from a copy of the list
    public static void notifyChanged() {
        version.setIntValue(version.getIntValue() + 1);
        Iterator iterator = CollectionsKt.toList(listeners).iterator();
        while (iterator.hasNext()) {
            ((kotlin.jvm.functions.Function0) iterator.next()).invoke();
        }
    }

    public static float getValue(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Float override = (Float) overrides.get(name);
        if (override != null) {
            return override.floatValue();
        }
        Tunable tunable = (Tunable) tunables.get(name);
        Float fallback = tunable != null ? Float.valueOf(tunable.defaultValue) : null;
        if (fallback != null) {
            return fallback.floatValue();
        }
        return 0.0f;
    }

    public static void setValue(String name, float value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Tunable tunable = (Tunable) tunables.get(name);
        if (tunable == null) {
            // Names with no registered Tunable are dropped without storing, persisting or
            // notifying.
            return;
        }
        float min = tunable.min;
        float step = tunable.step;

        // snap to the step grid starting at min, then clamp to [min, max]
        float snapped = RangesKt.coerceIn(((float) Math.round((value - min) / step)) * step + min, min, tunable.max);
        overrides.put(name, snapped);
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putResult = editor.putFloat(name, snapped);
                if (putResult != null) {
                    // apply writes asynchronously, and when prefs is null the value lives only in
                    // overrides.
                    putResult.apply();
                }
            }
        }
        notifyChanged();
    }


    public static String format(float value) {
        // Whole numbers print without a decimal part, so 3.0 gives "3". Other values are first
        // formatted with two decimals, so 2.5 becomes "2.50" before both k0 calls.
        if (value == ((float) Math.floor(value))) {
            return String.valueOf((int) value);
        }
        return StringsKt.trimEnd(StringsKt.trimEnd(String.format("%.2f", value), '0'), '.');
    }
}
