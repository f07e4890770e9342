/*
 * Renders a list of DorsaVelAction values as a padded column of buttons, each one wired to the
 * callback that matches its action. One isEnabled flag sets a single ButtonState that all buttons
 * share. The ID or article stored in an action is captured in that button's click lambda. Nothing
 * is drawn for an empty list.
 */
package telviRix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support.EventState
import com.dallaza.android.core.model.id.ID
import ui.button.BigButtonWithOptions
import ui.button.ButtonState
import ui.button.ButtonSemantic as ButtonStyle
import ui.button.ButtonVariant

/**
 * Callbacks run only when a button is clicked, never during composition. Repeated actions of one
 * type in the list give repeated buttons, in the same order.
 */
@Composable
fun DorsaVelActions(
    actions: List<DorsaVelAction>,
    isEnabled: Boolean,
    onViewTicket: (ticketId: ID) -> Unit,
    onOpenIntercomArticle: (article: EventState.EventStateCanceled) -> Unit,
    onOpenIntercomDorsaVelHelp: () -> Unit,
    onGoToEventTypeSelection: () -> Unit,
    onGoToListings: () -> Unit,
    onUpdateDraftEvent: (eventId: ID?) -> Unit,
    onUpdateDraftEventType: (eventId: ID?) -> Unit,
    onDeleteDraftFile: (fileId: ID) -> Unit,
) {
    // Returning before Column means an empty list also takes no padding or space on screen.
    if (actions.isEmpty()) {
        return
    }

    // A true flag renders every button disabled.
    val state = if (isEnabled) {
        // Computed once per composition and shared by every button, so the buttons cannot be
        // enabled one at a time.
        ButtonState.Disabled
    } else {
        ButtonState.Enabled
    }

    // 16dp of padding surrounds the column and 8dp separates the buttons, so a single action gets
    // padding but no gap.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // This when has no else, so adding a DorsaVelAction subtype without a branch here stops
        // compilation.
        actions.forEach { action ->
            when (action) {
                is DorsaVelAction.ViewTicket -> {
                    // The click lambda captures this action's ticketId, so each ViewTicket button
                    // reports its own ticket.
                    BigButtonWithOptions(
                        semantic = ButtonStyle.Default,
                        state = state,
                        variant = ButtonVariant.Secondary,
                        text = stringResource(R.string.cta_view_ticket),
                        onClick = { onViewTicket(action.ticketId) },
                    )
                }

                is DorsaVelAction.GetHelpFromIntercomArticle -> {
                    // This help action and OpenIntercomDorsaVelHelp show the same cta_get_help
                    // label. Only the callback tells them apart.
                    BigButtonWithOptions(
                        semantic = ButtonStyle.Default,
                        state = state,
                        variant = ButtonVariant.Secondary,
                        text = stringResource(R.string.cta_get_help),
                        onClick = { onOpenIntercomArticle(action.article) },
                    )
                }

                is DorsaVelAction.OpenIntercomDorsaVelHelp -> {
                    // The callback takes no arguments, so it is passed directly as onClick instead
                    // of being wrapped in a lambda.
                    BigButtonWithOptions(
                        semantic = ButtonStyle.Default,
                        state = state,
                        variant = ButtonVariant.Secondary,
                        text = stringResource(R.string.cta_get_help),
                        onClick = onOpenIntercomDorsaVelHelp,
                    )
                }

                is DorsaVelAction.UpdateDraftEvent -> {
                    // The two draft-edit actions use the Primary variant, while the others use
                    // Secondary. These actions carry no ID, so the callback always receives null
                    // as eventId.
                    BigButtonWithOptions(
                        semantic = ButtonStyle.Default,
                        state = state,
                        variant = ButtonVariant.Primary,
                        text = stringResource(R.string.cta_edit_event),
                        onClick = { onUpdateDraftEvent(null) },
                    )
                }

                is DorsaVelAction.UpdateDraftEventType -> {
                    // As with UpdateDraftEvent, onUpdateDraftEventType is called with null because
                    // the action holds no event ID.
                    BigButtonWithOptions(
                        semantic = ButtonStyle.Default,
                        state = state,
                        variant = ButtonVariant.Primary,
                        text = stringResource(R.string.cta_edit_event_type),
                        onClick = { onUpdateDraftEventType(null) },
                    )
                }

                is DorsaVelAction.DeleteDraftFile -> {
                    // The click lambda passes this action's fileId, so each DeleteDraftFile button
                    // removes only its own file.
                    BigButtonWithOptions(
                        semantic = ButtonStyle.Default,
                        state = state,
                        variant = ButtonVariant.Secondary,
                        text = stringResource(R.string.cta_remove_and_try_again),
                        onClick = { onDeleteDraftFile(action.fileId) },
                    )
                }
            }
        }
    }
}
