/*
 * Holds only the constant $stable, whose value is zero.
 */
package userdetails.verification.country;

public final class CountryVerificationDefaults {
    public static final int $stable = 0;
}
