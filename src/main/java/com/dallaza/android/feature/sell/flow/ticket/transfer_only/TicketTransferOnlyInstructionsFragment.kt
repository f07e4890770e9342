/*
 * Shows the transfer-only ticket instructions as Compose content and turns the screen's callbacks
 * into navigation, clipboard and activity actions.
 */
package com.dallaza.android.feature.sell.flow.ticket.transfer_only

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import javax.inject.Inject
import sell.SellFlowFragment
import sellshared.DorsaVelViewModel

class TicketTransferOnlyInstructionsFragment : SellFlowFragment() {

    @Inject
    lateinit var viewModel: DorsaVelViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView becomes the fragment's whole view, and its content is set once when the
        // view is created.
        return ComposeView(requireContext()).apply {
            setContent {
                // Back navigates up and Done pops the NavController back stack, while Continue
                // pops the parent FragmentManager stack instead. Close finishes the whole
                // activity. When copying, the clipboard service lookup can return null, and then
                // the safe call skips the copy.
                TicketTransferOnlyInstructionsScreen(
                    onBackClick = { findNavController().navigateUp() },
                    onCopyEmailAddress = { emailAddress ->
                        val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
                        clipboard?.setPrimaryClip(ClipData.newPlainText(null, emailAddress))
                    },
                    onDoneClick = { findNavController().popBackStack() },
                    onContinueClick = { parentFragmentManager.popBackStack() },
                    onCloseClick = { requireActivity().finish() }
                )
            }
        }
    }

    companion object {
        internal const val DEFAULT_FLAGS = 0
    }
}
