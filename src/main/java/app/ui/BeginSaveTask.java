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
    public final WordDictionary dictionary;

    public BeginSaveTask(WordDictionary dictionary, String message, MutableState saving, Function1 onDone, Function0 nextAction, MutableState uses, MutableIntState model) {
        this.dictionary = dictionary;
        this.message = message;
        this.saving = saving;
        this.onDone = onDone;
        this.nextAction = nextAction;
        this.uses = uses;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Set before queuing, so the flag is already TRUE even if the executor runs the task at
        // once.
        this.saving.setValue(Boolean.TRUE);
        this.dictionary.executor.execute(new WordTask(this.dictionary, this.message, new SaveResultHandler(this.message, this.onDone, this.nextAction, this.saving, this.uses, this.model, 0), 1));
        return Unit.INSTANCE;
    }
}
