/*
 * Declares a single int constant, ACTION_NONE, whose value is zero.
 */
package app.eventtype2;

public final class ActionIdsSecondary {
  public static final int ACTION_NONE = 0;
}
