/*
 * Immutable record of a word, its use count and a saved flag. Equality and hashing cover all three
 * fields, so two entries with the same text but different counts or flags are not equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/** A single word in the dictionary. */
public final class WordEntry {
    public final String word;
    public final int uses;
    public final boolean saved;

    public WordEntry(String word, int uses, boolean saved) {
        // Throws before any field is set when word is null, so word is never null and hashCode and
        // equals can read it without a null check.
        Intrinsics.checkNotNullParameter(word, "word");
        this.word = word;
        this.uses = uses;
        this.saved = saved;
    }

    @Override
    public String toString() {
        return "Entry(word=" + this.word + ", uses=" + this.uses + ", saved=" + this.saved + ')';
    }

    @Override
    public int hashCode() {
        int result = this.word.hashCode();
        result = result * 31 + Integer.hashCode(this.uses);
        result = result * 31 + Boolean.hashCode(this.saved);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WordEntry)) return false;
        WordEntry it = (WordEntry) other;
        if (!Intrinsics.areEqual(this.word, it.word)) return false;
        if (this.uses != it.uses) return false;
        return this.saved == it.saved;
    }
}
