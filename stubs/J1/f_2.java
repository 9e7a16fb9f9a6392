// Stand-in for kotlin.sequences.FilteringSequence under its minified name (keeps the elements whose predicate equals sendWhen); hands on to the real kotlin-stdlib.
package J1;

import java.util.Iterator;

public final class f_2 implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence sequence;

    public f_2(kotlin.sequences.Sequence source, boolean sendWhen, kotlin.jvm.functions.Function1 predicate) {
        this.sequence = sendWhen ? kotlin.sequences.SequencesKt.filter(source, predicate) : kotlin.sequences.SequencesKt.filterNot(source, predicate);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
