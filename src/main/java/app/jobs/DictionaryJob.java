/*
 * Job on the dictionary's executor (kind 5, the only one built): forgets all the user's words and
 * hands whether that worked, with the Status, to the callback on the main thread through
 * CallbackTask.
 */
package app.jobs;

import app.ui.CallbackTask;
import app.ui.WordDictionary;
import kotlin.jvm.functions.Function2;

public final class DictionaryJob implements Runnable {
    public final int kind;
    public final WordDictionary dictionary;
    public final Function2 callback;

    public DictionaryJob(int kind, WordDictionary dictionary, Function2 callback) {
        this.kind = kind;
        this.dictionary = dictionary;
        this.callback = callback;
    }

    @Override
    public final void run() {
        WordDictionary dictionary = this.dictionary;
        boolean ok = dictionary.words.forgetAll();
        dictionary.handler.post(new CallbackTask(this.callback, ok, dictionary.getStatus(), 2));
    }
}
