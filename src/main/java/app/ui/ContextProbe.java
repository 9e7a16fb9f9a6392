/*
 * Function0 whose result depends on kind: 0 returns the context's no-backup files directory, 1
 * returns whether the user is unlocked and the device is not locked, and any other value copies
 * every tuning value to the clipboard and shows a toast.
 */
package app.ui;

import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.UserManager;
import android.widget.Toast;

import java.io.File;
import java.util.Collection;

import app.theme.Tunables;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ContextProbe implements Function0 {
    public final int kind;
    public final Context context;

    public ContextProbe(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    File noBackupFilesDir = this.context.getNoBackupFilesDir();
                    return noBackupFilesDir;
                }
            case 1:
                {
                    Context context = this.context;
                    // Both conditions must hold, so an unlocked user on a device whose keyguard is
                    // still locked gives false.
                    return context.getSystemService(UserManager.class).isUserUnlocked()
                            && !context.getSystemService(KeyguardManager.class).isDeviceLocked();
                }
            default:
                {
                    Context context = this.context;
                    ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
                    if (clipboard != null) {
                        Collection values = Tunables.tunables.values();
                        // Tunable values are joined one per line, each mapped by IndexedLambda(15),
                        // into a plain-text clip labelled "Tuning".
                        clipboard.setPrimaryClip(ClipData.newPlainText("Tuning",
                                CollectionsKt.joinToString((Iterable) values, "\n", "", "", -1, "...", new util.IndexedLambda(15))));
                    }
                    // Duration 0 is Toast.LENGTH_SHORT; the toast is shown whether or not a
                    // clipboard service was returned.
                    Toast.makeText(context, "Copied", 0).show();
                    return Unit.INSTANCE;
                }
        }
    }
}
