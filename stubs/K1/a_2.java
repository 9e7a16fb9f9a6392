// Stand-in for kotlin.text.Charsets under its minified name (a UTF_8, b US_ASCII); hands on to the real kotlin-stdlib.
package K1;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset b = kotlin.text.Charsets.US_ASCII;
}
