/*
 * Holds a single public integer constant fixed at zero.
 */
package app.avatar;

public final class AvatarFlags {

    public static final int ZERO = 0;
}
