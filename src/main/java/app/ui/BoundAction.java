/*
 * Zero-argument action bound to two values, chosen by kind. Kind 1 opens a license: it hands the
 * license to the list's callback. Kind 2 asks to remove a word: it puts the entry's word in the
 * pending-removal cell, which shows that card's confirmation. Kind 3 opens the system's keyboard
 * settings from the activity, kind 4 shows the system's keyboard picker. Other kinds step a
 * tunable by the given amount through Tunables.setValue.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import app.theme.Tunable;
import app.theme.Tunables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class BoundAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ((Function1) this.first).invoke(this.second);
                break;
            case 2:
                ((MutableState) this.second).setValue(((WordEntry) this.first).word);
                break;
            case 3:
                ((Activity) this.first).startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
                break;
            case 4:
                ((InputMethodManager) this.first).showInputMethodPicker();
                break;
            default:
                Tunable tunable = (Tunable) this.first;
                Tunables.setValue(tunable.name, Tunables.getValue(tunable.name) + (Float) this.second);
                break;
        }
        return Unit.INSTANCE;
    }
}
