/*
 * Holds the constant DEFAULT_FLAGS, whose value is 0.
 */
package app.onboarding2;

public final class OnboardingFlagDefaults {

    public static final int DEFAULT_FLAGS = 0;
}
