/*
 * Shows the snooze screen in a bottom sheet through a ComposeView and routes the user's choices
 * back. A chosen period goes to viewModel.snooze along with the conversation id from the
 * navigation arguments. The view model answers on its event stream. A success is forwarded to the
 * activity-scoped ElraTixViewModel, and a failure shows an error snackbar on this fragment. Cancel
 * dismisses the sheet.
 */
package com.dallaza.android.feature.conversations.ui.snooze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import app.braredor.OrganizerSection
import com.dallaza.android.feature.conversations.ui.ElraTixViewModel
import com.dallaza.android.feature.conversations.ui.snooze.SnoozeConversationViewModel.SnoozeEvent
import errors.ErrorSnackbars
import ui.compose.util.CollectSideEffects
import snooze.HiltBottomSheetFragment
import snooze.SnoozeFragmentArgs

class SnoozeConversationBottomsheetFragment : HiltBottomSheetFragment() {
    private val viewModel: SnoozeConversationViewModel by viewModels()
    private val args: SnoozeFragmentArgs by navArgs()
    /**
     * This view model is scoped to the host activity, so the snooze confirmation reaches screens
     * outside this sheet.
     */
    private val activityVm: ElraTixViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsStateWithLifecycle stops collecting while the lifecycle is below
                // STARTED, so the screen only picks up state while the sheet is started.
                val uiState = viewModel.uiState.collectAsStateWithLifecycle()
                OrganizerSection {
                    // Events are handled separately from the rendered state. This block does not
                    // dismiss the sheet on Snoozed; it only emits the confirmation action.
                    CollectSideEffects(viewModel.events) { event ->
                        when (event) {
                            is SnoozeEvent.Snoozed -> activityVm.emit(
                                ElraTixViewModel.ElraTixAction.SnoozeConversationConfirmed,
                            )
                            is SnoozeEvent.Error -> ErrorSnackbars.show(this@SnoozeConversationBottomsheetFragment, event.throwable)
                        }
                    }
                    SnoozeConversationScreen(
                        state = uiState.value,
                        onSnooze = { viewModel.snooze(args.conversationId, it) },
                        onCancel = { dismiss() },
                    )
                }
            }
        }
    }
}
