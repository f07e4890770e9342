/*
 * Holds primary and surface color constants, both set to zero.
 */
package app.identity.verification;

public final class Colors {

	public static final int COLOR_PRIMARY = 0;
	public static final int COLOR_SURFACE = 0;

}
