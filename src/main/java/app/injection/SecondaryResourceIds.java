/*
 * Holds two public int constants, FIRST and SECOND, both zero.
 */
package app.injection;

public final class SecondaryResourceIds {
    public static final int FIRST = 0;
    public static final int SECOND = 0;
}
