/*
 * Holds a single int constant equal to zero.
 */
package app.upload2;

public final class ResourceIds {
    public static final int DEFAULT_FLAG = 0;
}
