/*
 * LaunchedEffect body of the words page. It only hands work off: on the dictionary's executor the
 * user's words are loaded and listed as WordEntry rows in word order, and on the main thread the
 * list and the Status go to StateUpdater kind 3, which stores the list and reports a changed
 * Status to onStatus.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class LoadWordsEffect extends u1.SuspendLambda implements B1.Function2 {
    public final WordDictionary dictionary;
    public final Status status;
    public final Function1 onStatus;
    public final E.c0_2 words;

    public LoadWordsEffect(WordDictionary dictionary, Status status, Function1 onStatus, E.c0_2 words, s1.Continuation completion) {
        super(2, completion);
        this.dictionary = dictionary;
        this.status = status;
        this.onStatus = onStatus;
        this.words = words;
    }

    @Override
    public final s1.Continuation create(Object scope, s1.Continuation completion) {
        return new LoadWordsEffect(this.dictionary, this.status, this.onStatus, this.words, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadWordsEffect cont = (LoadWordsEffect) this.create((L1.CoroutineScope) scope, (s1.Continuation) completion);
        o1.Unit unit = o1.Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n.l_2.p(result);
        WordDictionary dictionary = this.dictionary;
        StateUpdater update = new StateUpdater(this.status, this.onStatus, this.words);
        dictionary.executor.execute(() -> {
            WordStore store = dictionary.words;
            store.ensureKeyStored();
            ArrayList entries = new ArrayList();
            synchronized (store) {
                for (Object word : store.listWords()) {
                    entries.add(new WordEntry((String) word, ((Integer) store.counts.get(word)).intValue(), store.keptWords.contains(word)));
                }
            }
            entries.sort(new SortComparator(2));
            Status status = dictionary.getStatus();
            dictionary.handler.post(() -> update.invoke(entries, status));
        });
        return o1.Unit.INSTANCE;
    }
}
