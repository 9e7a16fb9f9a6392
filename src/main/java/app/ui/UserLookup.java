/*
 * Holds the three values a suggestion run needs: a boost function, a word collection and a
 * known-word function. Equality and hashing are based on those values.
 */
package app.ui;

import java.util.Collection;

public final class UserLookup {
    public final B1.c_2 boost;
    public final Collection words;
    public final B1.c_2 known;

    public UserLookup(B1.c_2 boost, Collection words, B1.c_2 known) {
        // Only words is null-checked here. hashCode dereferences boost and known as well, so both
        // must be non-null for hashing to work.
        C1.j_2.e(words, "words");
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
        B1.c_2 otherBoost = other.boost;
        if (!C1.j_2.a(boost, otherBoost)) {
            return false;
        }
        if (!C1.j_2.a(words, other.words)) {
            return false;
        }
        if (!C1.j_2.a(known, other.known)) {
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
