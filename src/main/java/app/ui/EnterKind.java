/*
 * How the enter key looks; KeysView draws it by ordinal: a return arrow, a send plane, a search
 * lens, a GO arrow, or the enterWord text.
 */
package app.ui;

public enum EnterKind {
    RETURN,
    SEND,
    SEARCH,
    GO,
    WORD
}
