/*
 * Turns a navigation back-stack entry into the SMS code screen by reading the phone number and
 * code send time from its arguments. It passes them on with the fixed verification source and
 * callbacks.
 */
package app.injection

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import tracking.PhoneVerificationSource as VerificationSource

class SmsCodeRoute(private val codeType: VerificationSource, private val onCodeVerified: () -> Unit, private val onError: () -> Unit) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, route: NavBackStackEntry) {
        val phoneNumber = route.arguments?.getString("phoneNumber") ?: ""
        // If the entry has no arguments, the number falls back to empty and the send time to 0,
        // which enables resend at once.
        val epochOffset = route.arguments?.getLong("codeSentEpochOffset") ?: 0L
        SmsCodeScreen(phoneNumber, epochOffset, codeType, onCodeVerified, onError)
    }
}
