/*
 * Shows a bottom sheet whose Compose content renders the view model's state and passes field edits
 * and the send action back to it. The conversation id comes from the navigation arguments. Once
 * the state reports the message as sent, the sheet sets a "conversationChanged" flag on the
 * previous back stack entry so that screen can react, then dismisses itself.
 */
package com.dallaza.android.feature.conversations.ui.late_release

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.braredor.OrganizerSection
import quaraTec.HiltBottomsheetFragment
import quaraTec.ShareEmailBottomsheetFragmentArgs

class ShareEmailBottomsheetFragment : HiltBottomsheetFragment() {
    /**
     * Scoped to this fragment, so the typed text and loading state live in the view model rather
     * than the view.
     */
    private val viewModel: ShareEmailBottomsheetViewModel by viewModels()
    private val navArgs: ShareEmailBottomsheetFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Every new UIState from the view model triggers a recomposition with the latest
            // values.
            val uiState by viewModel.uiState.collectAsState()

            // Once sent, tell the previous screen the conversation changed and close the sheet.
            LaunchedEffect(uiState.messageSent) {
                // The effect also runs on first composition with messageSent false, so this check
                // keeps the sheet open until a send succeeds.
                if (uiState.messageSent) {
                    // If there is no previous entry, the flag is skipped but the sheet still
                    // closes.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "conversationChanged",
                        true
                    )
                    dismiss()
                }
            }
            OrganizerSection {
                // onSend passes the conversation id from navArgs and the current email value as
                // the message.
                ChangeEmailContent(
                    state = uiState,
                    onClose = { dismiss() },
                    onEmailChange = { viewModel.updateEmail(it) },
                    onEmailRepeatChange = { viewModel.updateEmailRepeat(it) },
                    onSend = { viewModel.sendEmails(navArgs.conversationId, uiState.email) },
                )
            }
        }
    }
}
