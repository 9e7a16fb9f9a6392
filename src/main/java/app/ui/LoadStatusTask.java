/*
 * Job on the dictionary's executor (kind 4, the only one built): loads the user's words, then
 * hands the dictionary's Status to the callback on the main thread.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class LoadStatusTask implements Runnable {
    public final int kind;
    public final WordDictionary dictionary;
    public final Function1 callback;

    public LoadStatusTask(int kind, WordDictionary dictionary, Function1 callback) {
        this.kind = kind;
        this.dictionary = dictionary;
        this.callback = callback;
    }

    @Override
    public final void run() {
        WordDictionary dictionary = this.dictionary;
        dictionary.words.ensureKeyStored();
        Status status = dictionary.getStatus();
        Function1 callback = this.callback;
        dictionary.handler.post(() -> callback.invoke(status));
    }
}
