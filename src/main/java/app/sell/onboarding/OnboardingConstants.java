package app.sell.onboarding;

/**
 * Zero defaults for a step index and a count.
 */
public final class OnboardingConstants {
    public static final int DEFAULT_STEP = 0;
    public static final int DEFAULT_COUNT = 0;
}
