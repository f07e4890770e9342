package com.dallaza.android.feature.conversations.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import app.checkout.ConversationsExitRunner
import app.conversations3.ConversationClickHandler
import app.conversations3.ConversationsScreen
import dagger.hilt.android.AndroidEntryPoint
import app.braredor.CalteFenComponents
import util.CollectSideEffects
import viewmodel.ConversationViewModel

@AndroidEntryPoint
class ConversationsFragment : Hilt_ConversationsFragment() {

    /**
     * Scoped to this fragment, so both conversation lists survive configuration changes.
     */
    private val viewModel: ConversationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            CalteFenComponents.OrganizerSection {
                CollectSideEffects(
                    sideEffects = viewModel.events,
                    null,
                    onEffect = remember { ConversationClickHandler(this@ConversationsFragment) }
                )
                ConversationsScreen(
                    activeConversations = viewModel.activeConversations.collectAsLazyPagingItems(),
                    archivedConversations = viewModel.archivedConversations.collectAsLazyPagingItems(),
                    onClose = remember { ConversationsExitRunner(this@ConversationsFragment, 2) },
                    onConversationClick = viewModel::onConversationClicked
                )
            }
        }
    }
}
