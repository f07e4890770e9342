/*
 * Holds a single int constant, STABILITY, set to zero.
 */
package app.pricing.listing;

public final class DorsaVelConstants {
   public static final int STABILITY = 0;
}
