// Stand-in for the Compose node holder that HapticFeedback's unused mouse-wheel constructor keeps (field d, the scrolling node).
package M;

public final class c_2 {
    public Object d;
}
