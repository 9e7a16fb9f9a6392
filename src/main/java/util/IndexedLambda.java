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

public final class IndexedLambda implements B1.c_2 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 1:
                return obj;
            case 6:
                return ((Integer) obj).intValue() / 2;
            case 9: {
                Context context = (Context) obj;
                C1.j_2.e(context, "context");
                // The preview takes keys through the store's listener, whose callbacks do nothing,
                // and its strip never gets labels to select.
                return new KeyboardView(context, WordDictionary.store, (B1.Function2) (label, saving) -> o1.l_2.a);
            }
            case 10:
                // WordStore's opener: sealed word data back to plain bytes.
                return WordDictionary.store.decrypt((byte[]) obj);
            case 15: {
                Tunable tunable = (Tunable) obj;
                return tunable.name + " = " + Tunables.format(Tunables.getValue(tunable.name));
            }
            default:
                return o1.l_2.a;
        }
    }
}
