// Stand-in for kotlin.sequences.EmptySequence under its minified name (a = the instance); hands on to the real kotlin-stdlib.
package J1;

public final class e_2 {
    public static final kotlin.sequences.Sequence a = kotlin.sequences.SequencesKt.emptySequence();
}
