/*
 * Holds the constant NUM_GENRES_TO_DISPLAY, whose value is 0.
 */
package app.onboarding2;

public final class OnboardingDefaults {

    public static final int NUM_GENRES_TO_DISPLAY = 0;
}
