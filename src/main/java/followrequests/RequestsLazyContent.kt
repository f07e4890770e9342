/*
 * Fills a lazy list with two sections, incoming requests and then outgoing requests. Each section
 * has a header item followed by one item per request. Each item is drawn by RequestActions, with
 * the shared `enabled` flag and with the request-typed callbacks bound to that item's request. The
 * header lambdas come from FollowRequestsConstants.
 */
package followrequests

import androidx.compose.foundation.lazy.LazyListScope
import social.FollowRequest

class RequestsLazyContent(
    val incomingRequests: List<FollowRequestsViewModel.ActionableRequest>,
    val outgoingRequests: List<FollowRequestsViewModel.ActionableRequest>,
    val enabled: Boolean,
    val onAcceptIncoming: (FollowRequest) -> Unit,
    val onRejectIncoming: (FollowRequest) -> Unit,
    val onSendFollowBack: (FollowRequest) -> Unit,
    val onRemoveOutgoing: (FollowRequest) -> Unit,
    val onClick: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A header is added only when its section has requests, so an empty section leaves no
        // title on its own. If both lists are empty, no items are added.
        if (incomingRequests.isNotEmpty()) {
            scope.item(
                content = FollowRequestsConstants.incomingHeader,
            )
        }
        // Each item closes over its own request, so the argument-free handlers in RequestActions
        // call back with that request. A tap on the profile sends the profile's `userName`, not
        // the request.
        incomingRequests.forEach { actionableRequest ->
            scope.item {
                RequestActions(
                    enabled = enabled,
                    actionableRequest = actionableRequest,
                    onAcceptIncoming = { onAcceptIncoming(actionableRequest.request) },
                    onRejectIncoming = { onRejectIncoming(actionableRequest.request) },
                    onSendFollowBack = { onSendFollowBack(actionableRequest.request) },
                    onRemoveOutgoing = { onRemoveOutgoing(actionableRequest.request) },
                    onClick = { onClick(actionableRequest.request.socialProfile.userName) },
                )
            }
        }

        if (outgoingRequests.isNotEmpty()) {
            scope.item(
                content = FollowRequestsConstants.outgoingHeader,
            )
        }
        // Same as the incoming section. Both sections get all four action callbacks, and each
        // request's `actions` list decides which of them can be triggered.
        outgoingRequests.forEach { actionableRequest ->
            scope.item {
                RequestActions(
                    enabled = enabled,
                    actionableRequest = actionableRequest,
                    onAcceptIncoming = { onAcceptIncoming(actionableRequest.request) },
                    onRejectIncoming = { onRejectIncoming(actionableRequest.request) },
                    onSendFollowBack = { onSendFollowBack(actionableRequest.request) },
                    onRemoveOutgoing = { onRemoveOutgoing(actionableRequest.request) },
                    onClick = { onClick(actionableRequest.request.socialProfile.userName) },
                )
            }
        }
    }
}
