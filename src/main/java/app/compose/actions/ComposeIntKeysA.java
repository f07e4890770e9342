/*
 * Holds only the constant KIND, set to 0, with no other members.
 */
package app.compose.actions;

public final class ComposeIntKeysA {

	public static final int KIND = 0;

}
