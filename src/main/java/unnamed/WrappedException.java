/*
 * Checked exception passing a message, optionally with cause, to Exception.
 */
package unnamed;

public class WrappedException extends Exception {
    public WrappedException(String s) {
        super(s);
    }

    public WrappedException(String s, Throwable t) {
        super(s, t);
    }
}
