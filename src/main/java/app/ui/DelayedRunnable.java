/*
 * Delete auto-repeat for KeysView (kind 0): while the delete key is held it deletes through the
 * listener's onDeletePressed and posts itself again.
 */
package app.ui;

public final class DelayedRunnable implements Runnable {
    public final KeysView view;
    public final int kind;

    public DelayedRunnable(KeysView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        KeysView view = this.view;
        if (view.deleteRepeating) {
            view.listener.onDeletePressed();
            view.handler.postDelayed(this, 50L);
        }
    }
}
