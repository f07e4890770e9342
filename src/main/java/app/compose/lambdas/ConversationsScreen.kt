/*
 * Draws an empty-state placeholder inside BackgroundBox with one primary button whose label comes
 * from string resources. Tapping it only calls onOpenConversations, so the caller decides what
 * opening conversations means.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.states.EmptyPlaceholder
import app.ui.status.ButtonActions
import ui.button.ButtonProps

@Composable
fun ConversationsScreen(onOpenConversations: () -> Unit) {
    BackgroundBox {
        EmptyPlaceholder(
            ButtonActions.Primary(
                primaryButton = ButtonProps(
                    text = stringResource(R.string.buyer_messaging_cta_open_conversations),
                    onClick = onOpenConversations
                )
            )
        )
    }
}
