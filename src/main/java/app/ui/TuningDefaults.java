/*
 * Declares the fixed list of tuning parameters, each built from a key, a group label, four numbers
 * and a flag. loadTuning registers each one in the shared Tunables maps. It reads any saved value
 * or falls back to the default, bounds it by the parameter's min and max, and stores it as the
 * current override. All of this happens while the Tunables instance lock is held.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.theme.Tunable;
import app.theme.Tunables;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class TuningDefaults {
    public static final List tuningParams;

    static {
        // Each key doubles as the preference name read in loadTuning. Renaming a key therefore
        // leaves any value already saved under the old name unread.
        tuningParams = ArraysKt.asList(new Tunable[]{
                new Tunable("snap_out_ms", "Press", 120.0f, 0.0f, 400.0f, 10.0f, true),
                new Tunable("lip_dp", "Press", 1.5f, 0.0f, 4.0f, 0.25f, false),
                new Tunable("longpress_ms", "Press", 350.0f, 150.0f, 800.0f, 10.0f, true),
                new Tunable("bubble_h_dp", "Letter bubble", 54.0f, 40.0f, 72.0f, 1.0f, true),
                new Tunable("bubble_hold_ms", "Letter bubble", 50.0f, 0.0f, 300.0f, 10.0f, true),
                new Tunable("bubble_fade_ms", "Letter bubble", 110.0f, 0.0f, 400.0f, 10.0f, true),
                new Tunable("strip_fade_ms", "Suggestions", 90.0f, 0.0f, 300.0f, 10.0f, true),
                new Tunable("wordmark_dim", "Space bar", 0.22f, 0.0f, 1.0f, 0.01f, false),
                new Tunable("hap_letter", "Haptics", 0.5f, 0.0f, 1.0f, 0.05f, false),
                new Tunable("hap_space", "Haptics", 0.6f, 0.0f, 1.0f, 0.05f, false),
                new Tunable("hap_delete", "Haptics", 0.4f, 0.0f, 1.0f, 0.05f, false),
                new Tunable("landscape_keys", "Landscape", 0.4f, 0.25f, 0.6f, 0.01f, false)
        });
    }

    public static void loadTuning(Context ctx) {
        Tunables tunables = Tunables.instance;
        // Device-protected storage can be read before the user first unlocks the device. Mode 0 is
        // private.
        SharedPreferences prefs = ctx.createDeviceProtectedStorageContext().getSharedPreferences("tuning", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        Iterable list = tuningParams;
        synchronized (tunables) {
            Intrinsics.checkNotNullParameter(list, "list");
            // Tunables.prefs is replaced before the maps are filled, and under the same lock.
            Tunables.prefs = prefs;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Tunable tunable = (Tunable) it.next();
                Tunables.tunables.put(tunable.name, tunable);
                HashMap map = Tunables.overrides;
                float f = prefs.getFloat(tunable.name, tunable.defaultValue);
                // The saved value, or the default when none is stored, goes through
                // RangesKt.coerceIn with min and max. Entries are keyed by name, so a repeated name
                // would overwrite the earlier one in both maps.
                map.put(tunable.name, RangesKt.coerceIn(f, tunable.min, tunable.max));
            }
        }
    }
}
