/*
 * Three shift modes: off, one press, and locked.
 */
package app.ui;

public enum ShiftState {
    OFF,
    ONE,
    LOCKED
}
