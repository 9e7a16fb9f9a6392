/*
 * Reads one licence text from the app's assets, passes it through TextWrapper.wrap and stores
 * the result in TextWrapper.cache under the asset name before putting it in the state. If opening,
 * reading or preparing throws, l puts a fixed message there instead and caches nothing. b makes a fresh
 * loader for the same context and asset, bound to a new completion, and keeps the scope argument
 * in data. i calls b and then runs l on that new loader, never on itself.
 */
package app.ui;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

public final class LicenseLoader extends u1.i_2 implements B1.e_2 {
    public final E.c0_2 state;
    public final Context context;
    public final LicensedPart source;
    public Object data;

    public LicenseLoader(E.c0_2 state, Context context, LicensedPart source, s1.c_2 completion) {
        super(2, completion);
        this.state = state;
        this.context = context;
        this.source = source;
    }

    @Override
    public final s1.c_2 b(Object data, s1.c_2 completion) {
        final LicenseLoader loader = new LicenseLoader(this.state, this.context, this.source, completion);
        loader.data = data;
        return loader;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((LicenseLoader) this.b((L1.v_2) scope, (s1.c_2) completion)).l(o1.l_2.a);
    }

    @Override
    public final Object l(Object result) {
        final String asset = this.source.asset;
        n.l_2.p(result);
        final L1.v_2 scope = (L1.v_2) this.data;
        final Context context = this.context;
        Object text;
        try {
            List parts = TextWrapper.LICENSES;
            InputStream stream = context.getAssets().open(asset);
            C1.j_2.d(stream, "open(...)");
            Charset charset = K1.a_2.a;
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
            String raw;
            try {
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                // read returns -1 at the end of the stream, and each chunk of up to 8192 chars is
                // appended, so the asset is read whole whatever its size.
                for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                    writer.write(buffer, 0, read);
                }
                raw = writer.toString();
                C1.j_2.d(raw, "toString(...)");
            } catch (Throwable error) {
                // Close the reader, keeping the original error.
                p1.v_2.k(reader, error);
                throw error;
            }
            // A close that throws after a good read is caught below and also ends in the fixed
            // message.
            reader.close();
            text = TextWrapper.wrap(raw);
        } catch (Throwable error) {
            text = n.l_2.k(error);
        }
        boolean failed = text instanceof o1.h_2;
        if (!failed) {
            // Only real texts are cached, so a missing asset is never stored as the message.
            TextWrapper.cache.put(asset, (String) text);
        }
        this.state.setValue(failed ? "This license text is missing from the app. It's in the source code on GitHub." : text);
        return o1.l_2.a;
    }
}
