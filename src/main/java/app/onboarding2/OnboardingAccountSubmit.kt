/*
 * Shows the message in the given snackbar host and suspends until that snackbar is dismissed.
 */
package app.onboarding2

import androidx.compose.material3.SnackbarHostState

internal suspend fun OnboardingAccountSubmit(
    snackbarHostState: SnackbarHostState,
    messge: String
) {
    snackbarHostState.showSnackbar(messge)
}
