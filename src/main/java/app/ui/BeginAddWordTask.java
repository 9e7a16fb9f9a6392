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

public final class BeginAddWordTask implements Function0 {
    public final WordEntry entry;
    public final E.c0_2 saving;
    public final E.c0_2 message;
    public final Function1 onDone;
    public final Function0 onSaved;
    public final E.c0_2 uses;
    public final WordDictionary word;
    public final E.i0_2 counter;

    public BeginAddWordTask(WordDictionary word, WordEntry entry, E.c0_2 saving, E.c0_2 composeState, Function1 function1, Function0 function0, E.c0_2 composeState2, E.i0_2 mutableIntState) {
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
        E.c0_2 composeState = this.saving;
        composeState.setValue(Boolean.TRUE);
        // Cleared before queuing, so an earlier result message does not stay shown while the task
        // runs.
        this.message.setValue(null);
        this.word.executor.execute(new WordTask(this.word, this.entry.word, new SaveResultHandler(this.entry, this.onDone, this.onSaved, composeState, this.uses, this.counter, 1), 3));
        return Unit.INSTANCE;
    }
}
