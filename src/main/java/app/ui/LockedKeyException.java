/*
 * Unchecked: a key that only works while the device is unlocked could not be used.
 */
package app.ui;

public final class LockedKeyException extends RuntimeException {
    public LockedKeyException(Throwable cause) {
        super(cause);
    }
}
