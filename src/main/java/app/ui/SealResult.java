/*
 * Four result values, OK first; their ordinals follow declaration order.
 */
package app.ui;

public enum SealResult {
    OK,
    SEAL_FAILED,
    LOCKED,
    DISK_FAILED
}
