/*
 * Holds a single integer constant whose value is 0.
 */
package app.eventrouter;

public final class EventFragmentDefaults {

  public static final int DEFAULT_VALUE = 0;
}
