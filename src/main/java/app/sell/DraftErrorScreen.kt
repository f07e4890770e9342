/*
 * Shows a draft's error as an error-styled banner inside a Box that takes the caller's modifier,
 * with the error's message as subtitle. Errors about missing attachments, or attachment counts
 * that don't match the tickets, get a could-not-start-selling title and an add-files action wired
 * to onAddFile. Every other code gets a generic could-not-update title and no action.
 */
package app.sell

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.core.model.sell.Draft.DraftState.DraftError.ErrorCode as Code

@Composable
fun DraftErrorContent(
    modifier: Modifier,
    error: Draft.DraftState.DraftError,
    onAddFile: () -> Unit,
) {
    Box(modifier = modifier) {
        when (error.code) {
            Code.ATTACHMENT_REQUIRED,
            Code.ATTACHMENTS_COUNT_DOES_NOT_MATCH_TICKETS,
            -> Banner(
                title = stringResource(R.string.sell_error_could_start_selling),
                subtitle = error.message,
                style = BannerStyle.Error,
                action = BannerItem.Text(
                    text = stringResource(R.string.sell_action_add_files),
                    onClick = onAddFile
                )
            )
            else -> {
                // With no action item, this banner only informs, and onAddFile can't be reached
                // from it.
                Banner(
                    title = stringResource(R.string.sell_error_could_not_update_title),
                    subtitle = error.message,
                    style = BannerStyle.Error
                )
            }
        }
    }
}
