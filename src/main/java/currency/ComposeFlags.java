/*
 * Holds a single public integer constant fixed at zero.
 */
package currency;

public final class ComposeFlags {

    public static final int ZERO = 0;
}
