/*
 * Holds a single default key constant whose value is zero.
 */
package app.evleza.group;

public final class Keys {

  public static final int KEY_DEFAULT = 0;

}
