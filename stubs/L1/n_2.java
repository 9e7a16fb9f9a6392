// Stand-in for kotlin.NoWhenBranchMatchedException under its minified name; extends the real class.
package L1;

public final class n_2 extends kotlin.NoWhenBranchMatchedException {
}
