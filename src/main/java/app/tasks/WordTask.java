/*
 * Job on the dictionary's executor for one word: kind 1 saves (keeps) it, kind 3 removes it. The
 * file is written, and whether both steps worked goes back with the Status to the callback on the
 * main thread through CallbackTask.
 */
package app.tasks;

import app.ui.CallbackTask;
import app.ui.SealResult;
import app.ui.WordDictionary;
import app.ui.WordStore;
import kotlin.jvm.functions.Function2;

public final class WordTask implements Runnable {
    public final WordDictionary dictionary;
    public final String word;
    public final Function2 callback;
    public final int kind;

    public WordTask(WordDictionary dictionary, String word, Function2 callback, int kind) {
        this.dictionary = dictionary;
        this.word = word;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WordDictionary dictionary = this.dictionary;
        WordStore words = dictionary.words;
        words.ensureKeyStored();
        boolean changed = this.kind == 1 ? words.addWord(this.word) : words.removeWord(this.word);
        boolean ok = changed && words.writeFile() == SealResult.OK;
        dictionary.handler.post(new CallbackTask(this.callback, ok, dictionary.getStatus(), this.kind == 1 ? 0 : 1));
    }
}
