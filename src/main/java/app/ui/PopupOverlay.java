/*
 * The overlay the keys draw their popups on (BubbleOverlay); KeysService only needs to hide its
 * bubble when the view closes.
 */
package app.ui;

public interface PopupOverlay {
    void hideBubble();
}
