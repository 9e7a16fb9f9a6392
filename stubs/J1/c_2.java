// Stand-in for the minified kotlin.sequences classes merged by kind (2 map, 0 distinctBy, 3 the delimited ranges of a text); hands on to the real kotlin-stdlib.
package J1;

import java.util.Iterator;

public final class c_2 implements kotlin.sequences.Sequence {
    public final Object source;
    public final Object function;
    public final int kind;

    public c_2(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return kotlin.sequences.SequencesKt.distinctBy((kotlin.sequences.Sequence) source, (kotlin.jvm.functions.Function1) function).iterator();
            case 2:
                return kotlin.sequences.SequencesKt.map((kotlin.sequences.Sequence) source, (kotlin.jvm.functions.Function1) function).iterator();
            default:
                return new K1.b_2((CharSequence) source, (B1.e_2) function);
        }
    }
}
