/*
 * Runnable that hands its stored boolean and Status to a two-argument callback when run: kinds 0
 * and 1 both call target as a SaveResultHandler, and any other kind calls it as a StateUpdater.
 * The target must be of the class its kind expects, or the cast throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Function2 target;
    public final boolean flag;
    public final Status callback;

    public CallbackTask(Function2 target, boolean flag, Status callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    Boolean value = flag;
                    ((SaveResultHandler) target).invoke(value, callback);
                    return;
                }
            case 1:
                {
                    Boolean value = flag;
                    ((SaveResultHandler) target).invoke(value, callback);
                    return;
                }
            default:
                {
                    Boolean value = flag;
                    ((StateUpdater) target).invoke(value, callback);
                    return;
                }
        }
    }
}
