/*
 * LaunchedEffect body of the words page. It only hands work off: on the dictionary's executor the
 * user's words are loaded and listed as WordEntry rows in word order, and on the main thread the
 * list and the Status go to StateUpdater kind 3, which stores the list and reports a changed
 * Status to onStatus.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class LoadWordsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WordDictionary dictionary;
    public final Status status;
    public final Function1 onStatus;
    public final MutableState words;

    public LoadWordsEffect(WordDictionary dictionary, Status status, Function1 onStatus, MutableState words, Continuation completion) {
        super(2, completion);
        this.dictionary = dictionary;
        this.status = status;
        this.onStatus = onStatus;
        this.words = words;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new LoadWordsEffect(this.dictionary, this.status, this.onStatus, this.words, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadWordsEffect cont = (LoadWordsEffect) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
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
        return Unit.INSTANCE;
    }
}
