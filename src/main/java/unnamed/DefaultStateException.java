/*
 * Checked exception with a null message, constructible from package or subclasses.
 */
package unnamed;

public class DefaultStateException extends WrappedException {
    protected DefaultStateException() {
        super(null);
    }
}
