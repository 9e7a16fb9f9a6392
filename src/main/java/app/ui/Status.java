/*
 * Immutable snapshot of the word store that WordDictionary.getStatus builds: how many words are
 * listed, which notice applies, how many entries are held, whether learning is allowed and whether
 * loading is over. equals and hashCode both cover all five fields, so two snapshots taken at
 * different times compare equal when nothing has changed.
 */
package app.ui;

public final class Status {
    public final int count;
    public final WordStatus notice;
    public final int held;
    public final boolean canKeep;
    public final boolean loaded;

    public Status(int count, WordStatus notice, int held, boolean canKeep, boolean loaded) {
        this.count = count;
        this.notice = notice;
        this.held = held;
        this.canKeep = canKeep;
        this.loaded = loaded;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Status)) {
            return false;
        }
        Status other = (Status) object;
        final int otherCount = other.count;
        if (this.count != otherCount) {
            return false;
        }
        // Notices compare by reference, so two snapshots match only when they hold the very same
        // WordStatus value.
        if (this.notice != other.notice) {
            return false;
        }
        if (this.held != other.held) {
            return false;
        }
        if (this.canKeep != other.canKeep) {
            return false;
        }
        if (this.loaded != other.loaded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // notice must not be null here, since its hashCode is called; getStatus always sets one.
        return Boolean.hashCode(this.loaded) + ((Integer.hashCode(this.held) + (this.notice.hashCode() + (Integer.hashCode(this.count) * 31)) * 31) * 31 + Boolean.hashCode(this.canKeep)) * 31;
    }

    @Override
    public final String toString() {
        return "Status(count=" + this.count + ", notice=" + this.notice + ", held=" + this.held + ", canKeep=" + this.canKeep + ", loaded=" + this.loaded + ')';
    }
}
