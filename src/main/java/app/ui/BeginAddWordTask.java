/*
 * Click handler that sets saving to TRUE, clears the message holder, and queues a WordTask of kind
 * 3 for entry.word on the dictionary's executor. The kind-1 SaveResultHandler it builds receives
 * the whole WordEntry, so its result text names entry.word and reports a removal. That handler
 * later sets saving to FALSE and advances counter.
 */
package app.ui;

import app.tasks.WordTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class BeginAddWordTask implements Function0 {
    public final WordEntry entry;
    public final MutableState saving;
    public final MutableState message;
    public final Function1 onDone;
    public final Function0 onSaved;
    public final MutableState uses;
    public final WordDictionary word;
    public final MutableIntState counter;

    public BeginAddWordTask(WordDictionary word, WordEntry entry, MutableState saving, MutableState composeState, Function1 function1, Function0 function0, MutableState composeState2, MutableIntState mutableIntState) {
        this.word = word;
        this.entry = entry;
        this.saving = saving;
        this.message = composeState;
        this.onDone = function1;
        this.onSaved = function0;
        this.uses = composeState2;
        this.counter = mutableIntState;
    }

    @Override
    public final Object invoke() {
        MutableState composeState = this.saving;
        composeState.setValue(Boolean.TRUE);
        // Cleared before queuing, so an earlier result message does not stay shown while the task
        // runs.
        this.message.setValue(null);
        this.word.executor.execute(new WordTask(this.word, this.entry.word, new SaveResultHandler(this.entry, this.onDone, this.onSaved, composeState, this.uses, this.counter, 1), 3));
        return Unit.INSTANCE;
    }
}
