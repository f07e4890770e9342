/*
 * Holds one int constant whose value is 0.
 */
package userreport;

public final class ComponentFlags {
    public static final int DEFAULT_FLAG = 0;
}
