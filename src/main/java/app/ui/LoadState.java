/*
 * Four load outcomes; their ordinals follow declaration order, NOT_LOADED being 0.
 */
package app.ui;

public enum LoadState {
    NOT_LOADED,
    LOADED,
    REFUSED,
    REFUSED_NEWER
}
