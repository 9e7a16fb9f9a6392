// Stand-in for the minified kotlin.text split lambda (kind 0): from a start index, the first place where any delimiter occurs, as (index, length), or null.
package K1;

import java.util.List;

public final class l_2 implements B1.e_2 {
    public final int kind;
    public final List delimiters;

    public l_2(int kind, List delimiters) {
        this.kind = kind;
        this.delimiters = delimiters;
    }

    @Override
    public Object i(Object text, Object startIndex) {
        String input = text.toString();
        for (int index = Math.max((Integer) startIndex, 0); index <= input.length(); index++) {
            for (Object delimiter : delimiters) {
                if (input.startsWith((String) delimiter, index)) {
                    return new o1.f_2(index, ((String) delimiter).length());
                }
            }
        }
        return null;
    }
}
