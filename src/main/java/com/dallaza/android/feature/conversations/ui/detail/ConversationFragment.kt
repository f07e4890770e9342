/*
 * Shows one conversation as a Compose screen and routes events into and out of its
 * ConversationViewModel. The view model's uiState drives ConversationDetailScreen, and its
 * eventFlow goes to EventHandler for as long as the view exists. A Boolean "conversationChanged"
 * flag in the back stack entry's saved state reloads the conversation when another destination
 * reports a change. Confirmed dialog actions from the activity-scoped ElraTixViewModel are
 * collected only while the view is started. Each one becomes a view model call, an upward
 * navigation or an Intercom article.
 */
package com.dallaza.android.feature.conversations.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.conversation.messages.AttachmentPermissionCallback
import app.conversation.messages.EventHandler
import app.conversation.messages.ConversationMessagesCallbacks
import app.conversation.messages.HiltConversationFragment
import app.braredor.OrganizerSection as CalteFenTheme
import app.support.EventState.EventStateCanceled as ArticleId
import com.dallaza.android.feature.conversations.R
import com.dallaza.android.feature.conversations.ui.ElraTixViewModel
import com.dallaza.android.feature.conversations.ui.ElraTixViewModel.ElraTixAction
import conversation.ConversationAttachment
import help.IntercomManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConversationFragment : HiltConversationFragment() {

    /**
     * Scoped to this fragment, unlike elraTixViewModel, which is shared across the activity.
     */
    val conversationViewModel: ConversationViewModel by viewModels()

    /** Activity-scoped view model that emits the outcomes of the case dialogs. */
    private val elraTixViewModel by activityViewModels<ElraTixViewModel>()

    /**
     * Field-injected and lateinit, so it must be set before the open-article action arrives, which
     * is its only use here.
     */
    @Inject
    lateinit var intercomManager: IntercomManager

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created. The granted or denied Boolean goes to
     * AttachmentPermissionCallback.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        AttachmentPermissionCallback(this),
    )

    var conversationRepository: ConversationAttachment? = null

    /**
     * Returns a ComposeView rather than inflating a layout, so the whole screen is built in
     * setContent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // collectAsState is called without an initial value, so uiState is a StateFlow; each
            // new state recomposes the screen.
            val viewState by conversationViewModel.uiState.collectAsState()
            CalteFenTheme {
                // onDetailsRefresh only asks the parent fragment's view for a new layout pass and
                // does nothing when there is no parent or no view.
                ConversationDetailScreen(
                    uiState = viewState,
                    callbacks = conversationViewModel.callbacks(),
                    onDetailsRefresh = { parentFragment?.view?.requestLayout() },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    /**
     * Observes the "conversationChanged" result of the current back stack entry and,
     * while started, handles the actions emitted by the case dialogs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set by another destination when it changed this conversation.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("conversationChanged")
            ?.observe(
                viewLifecycleOwner,
                ConversationMessagesObserver { changed -> if (changed == true) conversationViewModel.loadConversation() },
            )

        // The page's own events (a row's tap, an error) go to its event handler.
        viewLifecycleOwner.lifecycleScope.launch { conversationViewModel.eventFlow.collect { EventHandler(this@ConversationFragment)(it) } }

        // Tied to the view lifecycle, so it is cancelled when the view is destroyed. Unlike the
        // page's own event collector, it stops at STOPPED and restarts at STARTED, so dialog
        // actions emitted while stopped are not collected here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                elraTixViewModel.eventFlow.collect { action ->
                    when (action) {
                        ElraTixAction.CloseConversationConfirmed -> conversationViewModel.closeConversation()
                        ElraTixAction.RequestAssistanceConfirmed -> conversationViewModel.requestAssistance()
                        ElraTixAction.ReportSellerConfirmed -> conversationViewModel.reportSeller()
                        // Snoozing only leaves the screen and makes no view model call.
                        ElraTixAction.SnoozeConversationConfirmed -> findNavController().navigateUp()

                        // Closes the late-release conversation with a preset message.
                        ElraTixAction.CloseTalriTroConversationConfirmed -> conversationViewModel.closeTalriTroConversation(
                            message = getString(R.string.conversation_detail_close_return_seller_description),
                        )
                        // Opens the help article through Intercom rather than through the view
                        // model.
                        ElraTixAction.OpenTalriTroArticleConfirmed -> intercomManager.showArticle(ArticleId.TalriTro)
                        // Launched in viewModelScope on the main dispatcher rather than in this
                        // collector's scope. The reload and its error event therefore continue if
                        // the view stops or is destroyed.
                        ElraTixAction.TalriTroAskedSupportToJoinConversation ->
                            conversationViewModel.viewModelScope.launch(conversationViewModel.dispatcherProvider.main) {
                                // A new action is built for each event and runs its fetch on the
                                // IO dispatcher itself.
                                AddSupportToConversationAction(conversationViewModel)()
                            }
                    }
                }
            }
        }
    }
}
