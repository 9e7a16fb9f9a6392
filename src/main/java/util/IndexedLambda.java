/*
 * One-argument lambdas merged into one class by kind.
 * Kind 1 is the identity key of a distinct step; 6 gives a panel's slide offset from its height;
 * 9 builds the preview KeyboardView for a context; 10 opens the sealed words file's bytes with the
 * store's keys; 15 renders a tunable as a name = value line;
 * the semantics kinds (3, 4, 5, 7, 8, 13, 14) set no property, so their nodes keep only what the
 * modifier itself carries.
 */
package util;

import android.content.Context;

import app.theme.Tunable;
import app.theme.Tunables;
import app.ui.KeyboardView;
import app.ui.WordDictionary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedLambda implements Function1 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                return obj;
            case 6:
                return ((Integer) obj).intValue() / 2;
            case 9: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                // The preview takes keys through the store's listener, whose callbacks do nothing,
                // and its strip never gets labels to select.
                return new KeyboardView(context, WordDictionary.store, (Function2) (label, saving) -> Unit.INSTANCE);
            }
            case 10:
                // WordStore's opener: sealed word data back to plain bytes.
                return WordDictionary.store.decrypt((byte[]) obj);
            case 15: {
                Tunable tunable = (Tunable) obj;
                return tunable.name + " = " + Tunables.format(Tunables.getValue(tunable.name));
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
