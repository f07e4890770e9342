package app.onboarding

import app.cache.OnboardingCache
import app.user.currency.UserManager

/**
 * Holds the [UserManager] and the [OnboardingCache] for the onboarding.
 */
class OnboardingDependencies(
    val userManager: UserManager,
    val cache: OnboardingCache,
)
