/*
 * Shows the start-conversation screen in a ComposeView and starts the flow once its view exists.
 * The state is collected as Compose state and handed to StartConversationContent inside
 * OrganizerSection. The listing ID and transaction hash from the navigation arguments go to the
 * view model's start.
 */
package com.dallaza.android.feature.conversations.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.conversations.start.HiltStartConversationFragment
import app.conversations.start.StartConversationArgs
import app.braredor.OrganizerSection

internal class StartConversationFragment : HiltStartConversationFragment() {

    /**
     * Scoped to the activity, so this instance outlives recreation of the fragment's view. Its
     * hasStarted flag therefore stops the flow from running twice.
     */
    internal val viewModel by activityViewModels<StartConversationViewModel>()
    private val args by navArgs<StartConversationArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Recomposes the content whenever the view model publishes a new UiState.
            val uiState = viewModel.uiState.collectAsState()
            OrganizerSection {
                StartConversationContent(uiState = uiState)
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is created; calls after the first do nothing because of the
        // view model's guard.
        viewModel.start(
            listingId = args.listingId,
            transactionHash = args.transactionHash,
        )
    }
}
