/*
 * Four word states; their ordinals follow declaration order, NONE being 0.
 */
package app.ui;

public enum WordStatus {
    NONE,
    SET_ASIDE,
    NEWER,
    NOT_LEARNING
}
