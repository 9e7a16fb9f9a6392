/*
 * Receives key presses and the keys they commit, committed text, and delete, enter and shift presses.
 */
package app.ui;

public interface KeyboardListener {
    void onKeyDown(KeySpec key);
    void onKey(KeySpec key);
    void onTextCommitted(String text);
    void onDeletePressed();
    void onEnterPressed();
    void onShiftPressed();
}
