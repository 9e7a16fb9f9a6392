// Stand-in for Compose's ScrollScope holder under its minified name (a the scrolling target with its source j), for HapticFeedback's unused mouse-wheel code.
package o;

public final class M0_2 {
    public final M0_2 a = this;
    public Object j;
}
