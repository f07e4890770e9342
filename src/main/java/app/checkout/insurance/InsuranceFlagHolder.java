/*
 * Holds one public constant, stable, which is zero.
 */
package app.checkout.insurance;

public final class InsuranceFlagHolder {

   public static final int stable = 0;
}
