/*
 * Holds small and large spacing constants, both set to zero.
 */
package app.identity.verification;

public final class Dimens {

	public static final int SPACING_SMALL = 0;
	public static final int SPACING_LARGE = 0;

}
