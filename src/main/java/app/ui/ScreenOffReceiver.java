/*
 * Reacts to broadcasts for the keys service by queueing a CacheTrimTask on the user dictionary's
 * executor. On screen off it also clears the learned words, the undo correction and the cached
 * suggestion state, and it resets the strip when a panel exists. For any other action it only
 * queues the task, and only when canLearn is true.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixsaro.keys.KeysService;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenOffReceiver extends BroadcastReceiver {
    public final KeysService service;

    public ScreenOffReceiver(KeysService service) {
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), Intent.ACTION_SCREEN_OFF)) {
            WordDictionary userWordDict = this.service.userWords;
            if (userWordDict != null) {
                // The screen-off path passes 1 to CacheTrimTask and the other path passes 0.
                userWordDict.executor.execute(new CacheTrimTask(userWordDict, 1));
                this.service.learnedWords.clear();
                this.service.undoCorrection = null;
                this.service.lastSuggestionInput = null;
                this.service.cachedSuggestion = null;
                if (this.service.panel != null) {
                    this.service.panel.getStrip().clear();
                    return;
                }
                return;
            }
            // This is reached only when userWords is null. Both branches that find it null end by
            // throwing, so broadcasts must not arrive before userWords is set.
            Intrinsics.throwUninitializedPropertyAccessException("userWords");
            throw null;
        }
        if (this.service.canLearn) {
            WordDictionary userWordDict = this.service.userWords;
            if (userWordDict != null) {
                userWordDict.executor.execute(new CacheTrimTask(userWordDict, 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userWords");
                throw null;
            }
        }
    }
}
