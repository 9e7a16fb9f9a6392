/*
 * Receives key down and up events, committed text, and delete, enter and shift presses.
 */
package app.ui;

public interface KeyboardListener {
    void onKeyDown(KeySpec key);
    void onKeyUp(KeySpec key);
    void onTextCommitted(String text);
    void onDeletePressed();
    void onEnterPressed();
    void onShiftPressed();
}
