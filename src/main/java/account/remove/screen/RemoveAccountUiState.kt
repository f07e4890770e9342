package account.remove.screen

import androidx.annotation.StringRes

/**
 * The remove-account page's state: the removal check runs first (isLoading), a failed check keeps
 * its message in error, and removal can start once a reason is chosen.
 */
data class RemoveAccountUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val isRemoving: Boolean = false,
    val reason: Reason? = null,
    val otherExplanation: String = "",
) {
    /** The reasons the page offers; the chosen one's name is sent as the removal's reason. */
    enum class Reason(@StringRes val label: Int) {
        TOO_MANY_EMAILS(R.string.profile_remove_account_reason_too_many_emails),
        GOOGLE(R.string.profile_remove_account_reason_google),
        WARNING_A(R.string.account_remove_reason_a),
        WARNING_B(R.string.account_remove_reason_b),
        OTHER(R.string.profile_remove_account_reason_other),
    }
}
