/*
 * Holds two integer flag defaults, both set to zero.
 */
package app.constants;

public final class Flags {
	public static final int DEFAULT_FLAG_A = 0;
	public static final int DEFAULT_FLAG_B = 0;
}
