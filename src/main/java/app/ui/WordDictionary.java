/*
 * Answers word questions for the keyboard from a WordStore: a 0 to 80 score, membership in the
 * kept set, counting typed words and a Status summary. Every read or write of the store's maps
 * happens inside synchronized (words), the store's own monitor. getStatus reads the load state
 * under the separate words.lock instead, and takes the two locks one after the other, never
 * nested. Words are lower-cased with Locale.ROOT before any lookup, so case never splits one word
 * into two entries.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class WordDictionary {

    /**
     * Set by DictionaryKeys.getDictionary under double-checked locking; volatile so other threads
     * see the finished object.
     */
    public static volatile WordDictionary instance;
    public static final DictionaryKeys store = new DictionaryKeys();

    public final WordStore words;
    public final ExecutorService executor;
    public final Handler handler;

    public WordDictionary(Context context) {
        this.words = new WordStore(
                new ContextProbe(context, 0),
                new ContextProbe(context, 1),
                new util.IndexedLambda(10));
        this.executor = Executors.newSingleThreadExecutor();
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** 0 to 80: kept words score 80, others 8 points per time typed. */
    public final int getScore(String word) {
        Intrinsics.checkNotNullParameter(word, "word");
        WordStore words = this.words;
        int score;
        synchronized (words) {
            String lower = word.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
            boolean kept = words.keptWords.contains(lower);
            score = 80;
            if (!kept) {
                Integer count = (Integer) words.counts.get(lower);
                // Example: typed 3 times gives 24; typed 11 times gives 88, which is over 80, so
                // the score stays at 80.
                int scaled = (count != null ? count.intValue() : 0) * 8;
                if (scaled <= 80) {
                    score = scaled;
                }
            }
        }
        return score;
    }

    /** True if the word is in the kept set. */
    public final boolean isKnown(String word) {
        Intrinsics.checkNotNullParameter(word, "word");
        WordStore words = this.words;
        boolean known;
        synchronized (words) {
            HashSet kept = words.keptWords;
            String lower = word.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
            known = kept.contains(lower);
        }
        return known;
    }

    /** Counts a typed word of 2 to 30 letters or apostrophes toward learning it. */
    public final void learnWord(String word) {
        Intrinsics.checkNotNullParameter(word, "word");
        WordStore words = this.words;
        synchronized (words) {
            if (!words.isRefused()) {
                String lower = word.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                int length = lower.length();
                if (2 <= length && length < 31) {
                    // One character that is neither a letter nor an apostrophe drops the whole
                    // word, so "don't" counts but "e-mail" or "42" do not.
                    for (int index = 0; index < lower.length(); index++) {
                        char letter = lower.charAt(index);
                        if (!Character.isLetter(letter) && letter != '\'') {
                            return;
                        }
                    }
                    if (words.state != LoadState.LOADED) {
                        // Not loaded yet: hold the word until the store is ready.
                        LinkedHashMap pending = words.pending;
                        // Removing before putting moves the word to the end of the map's insertion
                        // order, and its count stops at 1000000.
                        Integer count = (Integer) pending.remove(lower);
                        int next = (count != null ? count.intValue() : 0) + 1;
                        pending.put(lower, next > 1000000 ? 1000000 : next);
                    } else {
                        words.addCount(lower, 1);
                    }
                    // Counted whether the word went to pending or to counts; dirty marks the store
                    // as changed.
                    words.typedCount += 1L;
                    words.dirty = true;
                }
            }
        }
    }

    public final Status getStatus() {
        int wordCount = this.words.listWords().size();
        WordStore words = this.words;
        WordStatus notice;
        synchronized (words.lock) {
            // NEWER takes precedence over NOT_LEARNING, and set-aside files are only looked at
            // when neither applies.
            if (words.state == LoadState.REFUSED_NEWER) {
                notice = WordStatus.NEWER;
            } else if (words.state == LoadState.REFUSED) {
                notice = WordStatus.NOT_LEARNING;
            } else {
                Collection setAside = words.setAsideFiles();
                notice = setAside != null && !setAside.isEmpty() ? WordStatus.SET_ASIDE : WordStatus.NONE;
            }
        }
        int held;
        synchronized (words) {
            held = words.counts.size() + words.staged.size() + words.pending.size();
        }
        // A refused store counts as loaded just as a LOADED one does, while canKeep is false
        // exactly when it is refused.
        return new Status(wordCount, notice, held, !this.words.isRefused(), this.words.state == LoadState.LOADED || this.words.isRefused());
    }
}
