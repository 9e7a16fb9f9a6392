/*
 * Unchecked: sealed data that no stored key opens.
 */
package app.ui;

public final class UnreadableDataException extends RuntimeException {
    public UnreadableDataException(Throwable cause) {
        super(cause);
    }
}
