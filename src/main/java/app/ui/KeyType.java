/*
 * Key kinds; KeySpec falls back to CHAR when its mask asks for the default type.
 */
package app.ui;

public enum KeyType {
    CHAR,
    SHIFT,
    DELETE,
    SYMBOLS,
    SYMBOLS2,
    LETTERS,
    SPACE,
    ENTER,
    HIDE,
    SPACER
}
