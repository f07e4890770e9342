/*
 * Shows the payout details view model's field errors as one error banner, headed by the form-error
 * string.
 */
package app.sell.payout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import outcome.SubmitResult

class ErrorMessagesContent(
    private val viewModel: PayoutDetailsViewModel,
) {
    @Composable
    operator fun invoke() {
        val heading = stringResource(R.string.form_error_heading)
        val errors = viewModel.fieldErrors
        // Remembered so the same mapping lambda is kept across recompositions instead of being
        // rebuilt each time.
        val transform = remember<(SubmitResult.SubmitFieldErrors.ErrorMessage) -> CharSequence> {
            { it.message }
        }
        // An empty error list gives an empty subtitle, and two messages A and B become A, a
        // newline, then B.
        val message = errors.joinToString("\n", transform = transform)
        val style = BannerStyle.Error
        Banner(title = heading, subtitle = message, style = style)
    }
}
