// Stand-in for the minified iterator of kotlin.text's delimited ranges: yields the H1.g_2 ranges between the matches found by its match function.
package K1;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator {
    public final CharSequence input;
    public final B1.e_2 nextMatch;
    private int currentStart;
    private int searchIndex;

    public b_2(CharSequence input, B1.e_2 nextMatch) {
        this.input = input;
        this.nextMatch = nextMatch;
    }

    @Override
    public boolean hasNext() {
        return searchIndex >= 0;
    }

    @Override
    public Object next() {
        if (searchIndex < 0) {
            throw new NoSuchElementException();
        }
        int start = currentStart;
        o1.f_2 match = searchIndex > input.length() ? null : (o1.f_2) nextMatch.i(input, searchIndex);
        if (match == null) {
            searchIndex = -1;
            return new H1.g_2(start, input.length() - 1);
        }
        int index = (Integer) match.d;
        int length = (Integer) match.e;
        currentStart = index + length;
        searchIndex = currentStart + (length == 0 ? 1 : 0);
        return new H1.g_2(start, index - 1);
    }
}
