/*
 * Two int constants, FLAG_DEFAULT and FLAG_NONE, both equal to zero.
 */
package app.ticket;

public final class PlaceholderConstants {
    public static final int FLAG_DEFAULT = 0;
    public static final int FLAG_NONE = 0;
}
