/*
 * Immutable UI state for the verification screen, compared and copied by value as a data class.
 */
package app.verification

data class VerificationViewState(
    val isProcessing: Boolean,
    val requestFocus: Boolean,
    val errorMessage: ne.ErrorMessage?,
    val isSendingNewCode: Boolean,
    val didSendNewCode: Boolean,
    val redactedPhoneNumber: String,
    val email: String,
    val isDialog: Boolean,
)
