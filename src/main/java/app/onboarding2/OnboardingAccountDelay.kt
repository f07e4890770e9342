/*
 * Suspends the calling coroutine for one second, then calls onNext.
 */
package app.onboarding2

import kotlinx.coroutines.delay

internal suspend fun OnboardingAccountDelay(onNext: () -> Unit) {
    delay(1000L)
    onNext()
}
