package app.onboarding

import app.cache.OnboardingCache
import app.permissions.AppPermissionType
import app.user.currency.UserManager

/**
 * Holds the [UserManager] and the [OnboardingCache] for the onboarding.
 */
class OnboardingDependencies(
    val userManager: UserManager,
    val cache: OnboardingCache,
) {
    /** Marks the app onboarding as done ([AppPermissionType.App] seen), so the root opens it no more. */
    fun setOnboardingFlagCompleted() = cache.markSeen(AppPermissionType.App)
}
