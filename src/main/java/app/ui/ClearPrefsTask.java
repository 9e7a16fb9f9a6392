/*
 * Zero-argument task whose kind picks the result. Kinds 0 to 4 only build and return a value from
 * mutableStateOf or MutableIntState. Any other kind writes every registered tunable's default into
 * Tunables.overrides, removes the tunables' keys from stored preferences in one batch, and then
 * calls notifyChanged.
 */
package app.ui;

import android.content.SharedPreferences;

import app.theme.Tunable;
import app.theme.Tunables;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class ClearPrefsTask implements Function0 {
    public final int kind;

    public ClearPrefsTask(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 1: return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 2: return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 3: return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 4: return SnapshotIntStateKt.mutableIntStateOf(0);
        }
        // Reset every tunable to its default and drop the stored values.
        Tunables tunables = Tunables.instance;
        LinkedHashMap<String, Tunable> linkedHashMap = Tunables.tunables;
        for (Tunable tunable : linkedHashMap.values()) {
            Tunables.overrides.put(tunable.name, tunable.defaultValue);
        }
        SharedPreferences sharedPreferences = Tunables.prefs;
        // When no preferences are set, the in-memory overrides are still reset and notifyChanged
        // still runs.
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                // Removes by map key, so only keys registered in Tunables.tunables are dropped and
                // other stored entries stay.
                Iterator<String> iterator = linkedHashMap.keySet().iterator();
                while (iterator.hasNext()) {
                    editor.remove((String) iterator.next());
                }
                editor.apply();
            }
        }
        Tunables.notifyChanged();
        return Unit.INSTANCE;
    }
}
