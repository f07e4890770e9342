package app.cache

import app.permissions.AppPermissionType

/**
 * Remembers which onboarding prompts, nudges and badges the user has already seen or dismissed
 * (OnboardingStateStore stores them).
 */
interface OnboardingCache {
    fun markSeen(type: AppPermissionType)

    fun isSeen(type: AppPermissionType): Boolean
}
