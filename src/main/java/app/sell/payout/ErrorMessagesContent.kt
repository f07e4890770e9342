package app.sell.payout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.banner.Banner
import app.ui.banner.BannerStyle

class ErrorMessagesContent(
    private val viewModel: AddPayoutMethodViewModel,
) {
    @Composable
    operator fun invoke() {
        val heading = stringResource(R.string.form_error_heading)
        val errors = viewModel.errors
        // No keys, so the transform is built once and kept across recompositions.
        val transform = remember<(String) -> CharSequence> {
            io.intercom.android.sdk.survey.ui.questiontype.text.m_2(1)
        }
        // Each error gets its own line; an empty list gives an empty message.
        val message = errors.joinToString("\n", transform = transform)
        val style = BannerStyle.Error
        Banner(null, heading, message, style, null)
    }
}
