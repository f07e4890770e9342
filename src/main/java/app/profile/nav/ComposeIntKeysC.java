/*
 * Holds only the constant KIND, set to 0, with no other members.
 */
package app.profile.nav;

public final class ComposeIntKeysC {

	public static final int KIND = 0;

}
