/*
 * Click handler that sets saving to TRUE and queues a WordTask of kind 1 for the message text on
 * the dictionary's executor. The kind-0 SaveResultHandler built here later clears saving, writes
 * the outcome text into uses, and advances model.
 */
package app.ui;

import app.tasks.WordTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class BeginSaveTask implements Function0 {
    public final String message;
    public final MutableIntState model;
    public final Function1 onDone;
    public final Function0 nextAction;
    public final MutableState saving;
    public final MutableState uses;
    public final WordDictionary word;

    public BeginSaveTask(WordDictionary dictionary, String str, MutableState composeState, Function1 function1, Function0 function0, MutableState composeState2, MutableIntState mutableIntState) {
        this.word = dictionary;
        this.message = str;
        this.saving = composeState;
        this.onDone = function1;
        this.nextAction = function0;
        this.uses = composeState2;
        this.model = mutableIntState;
    }

    @Override
    public final Object invoke() {
        MutableState composeState = this.saving;
        // Set before queuing, so the flag is already TRUE even if the executor runs the task at
        // once.
        composeState.setValue(Boolean.TRUE);
        this.word.executor.execute(new WordTask(this.word, this.message, new SaveResultHandler(this.message, this.onDone, this.nextAction, composeState, this.uses, this.model, 0), 1));
        return Unit.INSTANCE;
    }
}
