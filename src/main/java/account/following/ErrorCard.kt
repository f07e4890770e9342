/*
 * Adds a single lazy-list item that shows an error card with an icon, a title, a description and
 * one primary retry button.
 */
package account.following

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ui.button.ButtonProps
import cards.CardStyle
import cards.EmptyStateText
import app.ui.status.ButtonActions
import states.EmptyStateCard
import states.Illustration

fun LazyListScope.errorCard(
    onRetry: () -> Unit,
) = item {
    // The card is drawn with 16dp padding in the subtle card style.
    EmptyStateText(
        modifier = Modifier.padding(16.dp),
        visual = CardStyle.SUBTLE,
    ) {
        // The retry click is wrapped in a lambda remembered on onRetry, so a new wrapper is
        // created only when the callback itself changes.
        EmptyStateCard(
            illustration = Illustration.Icon(R.drawable.common_ring),
            title = stringResource(R.string.metrics_something_went_wrong_title_error),
            description = stringResource(R.string.metrics_something_went_wrong_tryagain_error),
            actions = ButtonActions.Primary(
                ButtonProps(
                    label = stringResource(R.string.error_state_view_try_again),
                    onClick = remember(onRetry) { { onRetry() } },
                ),
            ),
        )
    }
}
