/*
 * Checked wrapper that carries only a cause, so callers read getCause() for the real error.
 */
package elberio.common.android.datastorage;

/**
 * Thrown when a list can't be loaded or saved; the cause is the underlying failure.
 */
public class DataStorageException extends Exception {
    public DataStorageException(Throwable cause) {
        super(cause);
    }
}
