/*
 * Two-argument callback that receives a success flag and a Status when a word operation finishes.
 * Both kinds set saving to FALSE, put a message in the message holder and forward the Status to
 * onDone. They also pass getIntValue() + 1 to the counter's setIntValue() and, only on success, run
 * onSaved. They differ only in the message text and in how word is read.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/** Shared result handler for save/erase WordEntry callbacks. */
public final class SaveResultHandler implements Function2 {
    public final int kind;
    public final MutableIntState uses;
    /**
     * Holds a String for kind 0 and a WordEntry for other kinds; the cast in invoke fails on a
     * mismatch.
     */
    public final Object word;
    public final Function1 onDone;
    public final Function0 onSaved;
    public final MutableState saving;
    public final MutableState message;

    public SaveResultHandler(Object obj, Function1 function1, Function0 function0, MutableState composeState, MutableState composeState2, MutableIntState mutableIntState, int i) {
        this.kind = i;
        this.word = obj;
        this.onDone = function1;
        this.onSaved = function0;
        this.saving = composeState;
        this.message = composeState2;
        this.uses = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Unboxed directly, so a null flag throws NullPointerException before any state changes.
        boolean saved = ((Boolean) obj).booleanValue();
        Status status = (Status) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(status, "s");
                this.saving.setValue(Boolean.FALSE);
                // For the word cat, success writes Saved "cat". and failure writes Couldn't save
                // "cat".
                this.message.setValue(saved ? "Saved \"" + ((String) this.word) + "\"." : "Couldn't save \"" + ((String) this.word) + "\".");
                this.onDone.invoke(status);
                // Runs on every result, success or not; for example, a counter whose getIntValue()
                // is 3 gets 4 either way.
                this.uses.setIntValue(this.uses.getIntValue() + 1);
                if (saved) {
                    this.onSaved.invoke();
                }
                return Unit.INSTANCE;
            default:
                WordEntry item = (WordEntry) this.word;
                Intrinsics.checkNotNullParameter(status, "s");
                this.saving.setValue(Boolean.FALSE);
                this.message.setValue(saved ? "Removed \"" + item.word + "\"." : "Couldn't remove \"" + item.word + "\". Try again.");
                this.onDone.invoke(status);
                this.uses.setIntValue(this.uses.getIntValue() + 1);
                if (saved) {
                    this.onSaved.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
