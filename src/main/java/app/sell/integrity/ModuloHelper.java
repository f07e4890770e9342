/*
 * Holds two zero constants and a remainder-by-4 helper; Java's % keeps the sign, so 7 gives 3 and
 * -5 gives -1.
 */
package app.sell.integrity;

public final class ModuloHelper {
  public static final int DEFAULT_INDEX = 0;
  public static final int DEFAULT_OFFSET = 0;

  public static int remainderMod4(int i) {
    return (((i % 4) - 0) - 0);
  }
}
