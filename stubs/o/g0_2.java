// Stand-in for the pending-wheel-events sequence block under its minified name, for HapticFeedback's unused mouse-wheel code: a holds the source of the next event (null when none).
package o;

public final class g0_2 {
    public final kotlin.jvm.functions.Function0 a;

    public g0_2(kotlin.jvm.functions.Function0 receive, Object completion) {
        a = receive;
    }
}
