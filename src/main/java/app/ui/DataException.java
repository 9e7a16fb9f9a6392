/*
 * Checked exception that only wraps a cause and adds no fields.
 */
package app.ui;

public final class DataException extends Exception {
    public DataException(Throwable cause) {
        super(cause);
    }
}
