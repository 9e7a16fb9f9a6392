// Stand-in for the minified kotlin.sequences asIterable wrapper; iterates the wrapped sequence.
package J1;

import java.util.Iterator;

public final class o_2 implements Iterable {
    public final kotlin.sequences.Sequence sequence;

    public o_2(kotlin.sequences.Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
