/*
 * Holds three public int constants, first, second and third, each zero.
 */
package editlisting;

public final class PayoutKeyHolder {

   public static final int first = 0;
   public static final int second = 0;
   public static final int third = 0;
}
