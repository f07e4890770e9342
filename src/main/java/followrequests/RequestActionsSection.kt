/*
 * Draws one follow request as a tappable profile row with a row of small buttons under it, one
 * button for each entry in the request's `actions`, in list order. Four parallel `when`
 * expressions map each action to its button state, weight, label and click handler. The caller
 * passes a callback for every action type, but a callback only reaches a button when its action is
 * in the list. Tapping the profile row calls `onClick`.
 */
package followrequests

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow
import app.ui.leading.Variant
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonState
import ui.button.ButtonVariant
import ui.button.SmallButton

@Composable
fun RequestActions(
    enabled: Boolean,
    actionableRequest: FollowRequestsViewModel.ActionableRequest,
    onAcceptIncoming: () -> Unit,
    onRejectIncoming: () -> Unit,
    onSendFollowBack: () -> Unit,
    onRemoveOutgoing: () -> Unit,
    onClick: () -> Unit,
) {
    // The profile gives the avatar, the first name as the title and the handle as the subtitle.
    val user = actionableRequest.request.socialProfile
    // The Column puts the profile row above the button Row. The two are joined with `;` on one
    // line, so both stay inside the Column.
    Column { TextRow(
        onClick = onClick,
        leading = Variant.Avatar(user.avatar),
        title = user.firstName,
        subtitle = user.handle,
    ); Row { actionableRequest.actions.forEach { action ->
            SmallButton(props = ButtonProps(
                semantic = ButtonSemantic.Default,
                // A sent request can never be clicked; the other actions are blocked while `enabled` is set.
                state = when (action) {
                    FollowRequestsViewModel.Action.RequestSentAction -> ButtonState.Disabled
                    else -> if (enabled) ButtonState.Disabled else ButtonState.Enabled
                },
                weight = when (action) {
                    // Accept, follow-back and request-sent buttons get primary weight; reject and
                    // remove get secondary weight. Each of these `when` expressions is used as a
                    // value and has no `else`, so a new Action type will not compile until all
                    // four expressions handle it.
                    FollowRequestsViewModel.Action.AcceptAction -> ButtonVariant.Primary
                    FollowRequestsViewModel.Action.RejectAction -> ButtonVariant.Secondary
                    FollowRequestsViewModel.Action.FollowBackAction -> ButtonVariant.Primary
                    FollowRequestsViewModel.Action.RequestSentAction -> ButtonVariant.Primary
                    FollowRequestsViewModel.Action.RemoveRequestAction -> ButtonVariant.Secondary
                },
                text = when (action) {
                    // Each action has its own string resource, so labels follow the device locale.
                    FollowRequestsViewModel.Action.AcceptAction -> stringResource(R.string.profile_follow_requests_incoming_request_accept)
                    FollowRequestsViewModel.Action.RejectAction -> stringResource(R.string.profile_follow_requests_incoming_request_reject)
                    FollowRequestsViewModel.Action.FollowBackAction -> stringResource(R.string.profile_follow_requests_outgoing_requests_follow_back)
                    FollowRequestsViewModel.Action.RequestSentAction -> stringResource(R.string.profile_follow_requests_outgoing_requests_request_sent)
                    FollowRequestsViewModel.Action.RemoveRequestAction -> stringResource(R.string.profile_follow_requests_outgoing_request_remove)
                },
                onClick = when (action) {
                    FollowRequestsViewModel.Action.AcceptAction -> onAcceptIncoming
                    FollowRequestsViewModel.Action.RejectAction -> onRejectIncoming
                    FollowRequestsViewModel.Action.FollowBackAction -> onSendFollowBack
                    // Request-sent gets a no-op handler so that every action has one; its button
                    // is always disabled anyway.
                    FollowRequestsViewModel.Action.RequestSentAction -> { {} }
                    FollowRequestsViewModel.Action.RemoveRequestAction -> onRemoveOutgoing
                },
            ))
        } }
    }
}
