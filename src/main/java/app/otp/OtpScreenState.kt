/*
 * Describes the state an OTP screen exposes, with digits observed through a StateFlow and one
 * setter for per-field errors.
 */
package app.otp

import app.flow.state.Countdown
import kotlinx.coroutines.flow.StateFlow

interface OtpScreenState {
    val request: DeepLinkResolver
    val isComplete: Boolean
    val countdown: Countdown
    val digits: StateFlow<List<DeepLinkResolver>>
    val events: InitJob
    fun setFieldErrors(errors: Map<DeepLinkResolver, String>)
}
