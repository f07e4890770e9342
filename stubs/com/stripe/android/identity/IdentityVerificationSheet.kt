// Stand-in for Stripe's Identity SDK sheet (com.stripe.android.identity, not served): only the members
// the app's identity check calls. Stripe's identity service can't be reached from here, so presenting
// the sheet verifies nothing: the flow ends as Failed, delivered after present() returns, as the
// real sheet's result arrives once its own screen closes.
package com.stripe.android.identity

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class IdentityVerificationSheet private constructor(private val callback: IdentityVerificationCallback) {

    fun present(verificationSessionId: String, ephemeralKeySecret: String) {
        Handler(Looper.getMainLooper()).post {
            callback.onVerificationFlowResult(
                VerificationFlowResult.Failed(IllegalStateException("Stripe Identity can't be reached"))
            )
        }
    }

    data class Configuration(val brandLogo: Uri)

    fun interface IdentityVerificationCallback {
        fun onVerificationFlowResult(result: VerificationFlowResult)
    }

    sealed class VerificationFlowResult {
        object Completed : VerificationFlowResult()
        object Canceled : VerificationFlowResult()
        class Failed(val throwable: Throwable) : VerificationFlowResult()
    }

    companion object {
        @Composable
        fun rememberIdentityVerificationSheet(
            configuration: Configuration,
            identityVerificationCallback: IdentityVerificationCallback,
        ): IdentityVerificationSheet = remember(configuration) { IdentityVerificationSheet(identityVerificationCallback) }
    }
}
