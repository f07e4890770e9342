/*
 * Shows the conversations list in a ComposeView, passing the view model's active and archived
 * paged flows to ConversationsScreen and routing its events to a click handler tied to this
 * fragment.
 */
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
import app.braredor.OrganizerSection
import androidx.lifecycle.Lifecycle
import ui.compose.util.CollectSideEffects
import elratix.ConversationViewModel

@AndroidEntryPoint
class ConversationsFragment : app.conversations3.HiltConversationsFragment() {

    /**
     * viewModels() scopes this to the fragment, so the same instance outlives configuration
     * changes.
     */
    private val viewModel: ConversationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            OrganizerSection {
                // Events are collected only while the fragment is at least STARTED, and each one
                // is cast to ConversationAction, so any other event type would throw. remember
                // keeps one handler across recompositions.
                CollectSideEffects(
                    sideEffectFlow = viewModel.events,
                    Lifecycle.State.STARTED,
                    collector = remember { ConversationClickHandler(this@ConversationsFragment) }.let { onEffect -> { effect: Any? -> onEffect(effect as ConversationViewModel.ConversationAction) } }
                )
                // The exit runner is also remembered, and its invoke is passed as the close
                // callback.
                ConversationsScreen(
                    activeConversations = viewModel.activeConversations.collectAsLazyPagingItems(),
                    archivedConversations = viewModel.archivedConversations.collectAsLazyPagingItems(),
                    onClose = remember { ConversationsExitRunner(this@ConversationsFragment, 2) }::invoke,
                    onConversationClicked = viewModel::onConversationClicked
                )
            }
        }
    }
}
