// Stand-in for the minified holder C1.u_2 that keeps a compiled whitespace Pattern in its field e (kind 1).
package C1;

import java.util.regex.Pattern;

public final class u_2 {
    public final Object e;

    public u_2(int kind) {
        this.e = Pattern.compile("\\s+");
    }
}
