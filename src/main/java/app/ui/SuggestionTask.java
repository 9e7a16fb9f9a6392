/*
 * Computes up to three word suggestions for the current query and posts them to the service's main
 * handler. It stops early if the service's request counter has moved on since the task was
 * created. It builds candidates from the dictionary using the service's suggestion source and may
 * pick a correction. It then decides whether the typed word itself leads the list. The list, the
 * correction, a highlight state and the validation flag are all handed to SuggestionApply.
 */
package app.ui;

import com.ixsaro.keys.KeysService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SuggestionTask implements Runnable {
    public final int version;
    public final KeysService service;
    public final WordCorrector dictionary;
    public final boolean validate;
    public final boolean fuzzy;
    public final String query;
    public final boolean lowercase;
    public final HashSet excludedWords;

    public SuggestionTask(int version, KeysService service, WordCorrector dictionary, boolean validate, boolean fuzzy, String query, boolean lowercase, HashSet excludedWords) {
        this.version = version;
        this.service = service;
        this.dictionary = dictionary;
        this.validate = validate;
        this.fuzzy = fuzzy;
        this.query = query;
        this.lowercase = lowercase;
        this.excludedWords = excludedWords;
    }

    @Override
    public final void run() {
        int version = this.version;
        KeysService service = this.service;
        WordCorrector dictionary = this.dictionary;
        boolean validate = this.validate;
        boolean fuzzy = this.fuzzy;
        String query = this.query;
        boolean lowercase = this.lowercase;
        HashSet excludedWords = this.excludedWords;

        // Each task captures the counter when it is created. If another request was issued in the
        // meantime, the values differ and this run does nothing at all.
        if (version != service.requestCounter) {
            return;
        }

        System.nanoTime();
        UserLookup lookup = service.createSuggestionSource(dictionary, validate, fuzzy);
        Function1 frequency = lookup.boost;
        Collection dictionarySet = lookup.words;
        Function1 user = lookup.known;

        // One candidate list is built from the lookup's boost function and word collection. It is
        // reused both for the correction and for the displayed suggestions.
        List corrections = dictionary.candidates(query, frequency, dictionarySet);
        String correctionText = null;
        if (lowercase) {
            String lowerQuery = query.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
            // excludedWords is checked against the ROOT-lowercased query, so only lowercase
            // entries can ever match.
            if (!excludedWords.contains(lowerQuery)) {
                String rawCorrection = dictionary.correct(query, user, frequency, dictionarySet, corrections);
                if (rawCorrection != null) {
                    correctionText = service.matchCase(query, rawCorrection);
                }
            }
        }

        // Each Candidate is mapped through ActionLambda kind 0, which re-cases its word to the
        // query with KeysService.matchCase. processedSeq keeps the first of equal words.
        Sequence candidateSeq = CollectionsKt.asSequence(corrections);
        ActionLambda mapLambda = new ActionLambda(0, service, query);
        Sequence mappedSeq = SequencesKt.map(candidateSeq, mapLambda);
        util.IndexedLambda identityKey = new util.IndexedLambda(1);
        Sequence processedSeq = SequencesKt.distinctBy(mappedSeq, identityKey);

        boolean isShortAllLatin = false;
        // The known-word check is built once from ThunkAction over the user function and the
        // query. It is then read through getValue in three places below.
        Lazy isKnownLazy = LazyKt.lazy(new ThunkAction(0, user, query));

        // An unknown query can still lead the list when validation is on, when it is 2 to 30
        // characters long and made only of letters and apostrophes, and when the user word
        // dictionary is not empty. For example, "don't" passes the character test and "a1" fails
        // it.
        if (validate && !(Boolean) isKnownLazy.getValue()) {
            int len = query.length();
            if (2 <= len && len < 31) {
                int i = 0;
                boolean valid = true;
                while (true) {
                    if (i >= query.length()) {
                        break;
                    }
                    char ch = query.charAt(i);
                    if (!Character.isLetter(ch) && ch != '\'') {
                        valid = false;
                        break;
                    }
                    i++;
                }
                if (valid) {
                    WordDictionary userWordDict = service.userWords;
                    // userWords must be set before any task runs. Otherwise
                    // Intrinsics.throwUninitializedPropertyAccessException is called and the task
                    // ends by throwing.
                    if (userWordDict == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userWords");
                        throw null;
                    }
                    if (!userWordDict.words.isEmpty()) {
                        isShortAllLatin = true;
                    }
                }
            }
        }

        ArrayList suggestions = new ArrayList(3);
        int suggestionHighlightState;

        // With a correction, the list is the query, then the correction, then the first processed
        // candidate that differs from both. The list holds at most three entries.
        if (correctionText != null) {
            suggestions.add(query);
            suggestions.add(correctionText);
            Iterator it = processedSeq.iterator();
            String next = null;
            while (it.hasNext()) {
                String s = (String) it.next();
                if (!Intrinsics.areEqual(s, correctionText) && !Intrinsics.areEqual(s, query)) {
                    next = s;
                    break;
                }
            }
            if (next != null) {
                suggestions.add(next);
            }
            // A correction gives state 1. The exception is a query of the single letter i in
            // either case, which gives -1.
            suggestionHighlightState = query.equalsIgnoreCase("i") ? -1 : 1;
        } else {
            if ((Boolean) isKnownLazy.getValue() || isShortAllLatin) {
                suggestions.add(query);
            }
            Sequence filtered = SequencesKt.filter(processedSeq, new MultiCallback(0, query));
            // At most one entry has been added at this point, so remaining is 3 or 2 and the
            // negative-count exception never fires. For example, a known query leaves 2 slots for
            // candidates that pass the MultiCallback filter.
            int remaining = 3 - suggestions.size();
            if (remaining < 0) {
                throw new IllegalArgumentException("Requested element count " + remaining + " is less than zero.");
            }
            for (Iterator rest = SequencesKt.take(filtered, remaining).iterator(); rest.hasNext(); ) {
                suggestions.add((String) rest.next());
            }
            // State 0 only when the query is known and the first suggestion equals the query;
            // every other case gives -1.
            if (!(Boolean) isKnownLazy.getValue() || !Intrinsics.areEqual(CollectionsKt.firstOrNull(suggestions), query)) {
                suggestionHighlightState = -1;
            } else {
                suggestionHighlightState = 0;
            }
        }

        // The version is passed along with the results, so SuggestionApply receives the same
        // counter value this task checked.
        service.mainHandler.post(new SuggestionApply(version, service, query, correctionText, suggestions, suggestionHighlightState, isShortAllLatin));
    }
}
