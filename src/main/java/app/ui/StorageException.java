/*
 * Checked exception whose message comes from the wrapped cause's toString.
 */
package app.ui;

public final class StorageException extends Exception {
    public StorageException(Throwable cause) {
        super(cause);
    }
}
