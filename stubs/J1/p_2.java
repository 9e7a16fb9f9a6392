// Stand-in for kotlin.sequences.TakeSequence under its minified name; hands on to the real kotlin-stdlib.
package J1;

import java.util.Iterator;

public final class p_2 implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence sequence;

    public p_2(kotlin.sequences.Sequence source, int count) {
        this.sequence = kotlin.sequences.SequencesKt.take(source, count);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
