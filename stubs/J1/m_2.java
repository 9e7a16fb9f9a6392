// Stand-in for the minified kotlin.sequences asSequence of an Iterable (kind 1); hands on to the real kotlin-stdlib.
package J1;

import java.util.Iterator;

public final class m_2 implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence sequence;

    public m_2(int kind, Iterable iterable) {
        this.sequence = kotlin.collections.CollectionsKt.asSequence(iterable);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
