// Stand-in for kotlin.sequences.DropTakeSequence under its minified name (a take).
package J1;

public interface d_2 extends kotlin.sequences.Sequence {
    kotlin.sequences.Sequence a(int count);
}
