/*
 * Holds the three values a suggestion run needs: a boost function, a word collection and a
 * known-word function. Equality and hashing are based on those values.
 */
package app.ui;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserLookup {
    public final Function1 boost;
    public final Collection words;
    public final Function1 known;

    public UserLookup(Function1 boost, Collection words, Function1 known) {
        // Only words is null-checked here. hashCode dereferences boost and known as well, so both
        // must be non-null for hashing to work.
        Intrinsics.checkNotNullParameter(words, "words");
        this.boost = boost;
        this.words = words;
        this.known = known;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLookup)) {
            return false;
        }
        UserLookup other = (UserLookup) obj;
        Function1 otherBoost = other.boost;
        if (!Intrinsics.areEqual(boost, otherBoost)) {
            return false;
        }
        if (!Intrinsics.areEqual(words, other.words)) {
            return false;
        }
        if (!Intrinsics.areEqual(known, other.known)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (boost*31 + words)*31 + known. These are the same three fields
        // that equals compares.
        int hashCode = boost.hashCode() * 31;
        int hashCode2 = (words.hashCode() + hashCode) * 31;
        return known.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        return "UserLookup(boost=" + boost + ", words=" + words + ", known=" + known + ")";
    }
}
