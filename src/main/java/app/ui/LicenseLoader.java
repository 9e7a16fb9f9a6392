/*
 * Reads one licence text from the app's assets, passes it through TextWrapper.wrap and stores
 * the result in TextWrapper.cache under the asset name before putting it in the state. If opening,
 * reading or preparing throws, invokeSuspend puts a fixed message there instead and caches nothing.
 * create makes a fresh loader for the same context and asset, bound to a new completion, and keeps
 * the scope argument in data. invoke calls create and then runs invokeSuspend on that new loader,
 * never on itself.
 */
package app.ui;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class LicenseLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final Context context;
    public final LicensedPart source;
    public Object data;

    public LicenseLoader(MutableState state, Context context, LicensedPart source, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.context = context;
        this.source = source;
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        final LicenseLoader loader = new LicenseLoader(this.state, this.context, this.source, completion);
        loader.data = data;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LicenseLoader) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final String asset = this.source.asset;
        ResultKt.throwOnFailure(result);
        final CoroutineScope scope = (CoroutineScope) this.data;
        final Context context = this.context;
        Object text;
        try {
            List parts = TextWrapper.LICENSES;
            InputStream stream = context.getAssets().open(asset);
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            Charset charset = Charsets.UTF_8;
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
                Intrinsics.checkNotNullExpressionValue(raw, "toString(...)");
            } catch (Throwable error) {
                // Close the reader, keeping the original error.
                CloseableKt.closeFinally(reader, error);
                throw error;
            }
            // A close that throws after a good read is caught below and also ends in the fixed
            // message.
            reader.close();
            text = TextWrapper.wrap(raw);
        } catch (Throwable error) {
            text = ResultKt.createFailure(error);
        }
        boolean failed = text instanceof Failure;
        if (!failed) {
            // Only real texts are cached, so a missing asset is never stored as the message.
            TextWrapper.cache.put(asset, (String) text);
        }
        this.state.setValue(failed ? "This license text is missing from the app. It's in the source code on GitHub." : text);
        return Unit.INSTANCE;
    }
}
