/*
 * Shows the ticket transfer instructions as a Compose screen wrapped in OrganizerSection. Close
 * pops the back stack, navigation requests go to the NavController, and the copy-email and
 * transfer-completed actions go to onCopyEmailClicked and onTransferCompletedClick.
 */
package com.dallaza.android.feature.sell.flow.upload.transfer_first

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import help.IntercomManager
import caltefen.OrganizerSection
import javax.inject.Inject
import transferfirst.TransferFirstBaseFragment
import transferscreen.TicketTransferScreen

@AndroidEntryPoint
class TransferFirstInstructionsFragment : TransferFirstBaseFragment() {

    @Inject
    lateinit var factory: IntercomManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            OrganizerSection {
                // Inside apply, findNavController() is the View extension called on this
                // ComposeView, so it finds the controller by walking up from an attached view.
                TicketTransferScreen(
                    null,
                    onCloseClick = { findNavController().popBackStack() },
                    onCopyEmailActionClick = ::onCopyEmailClicked,
                    onNavigate = { directions: NavDirections -> findNavController().navigate(directions) },
                    onTransferCompletedActionClick = ::onTransferCompletedClick
                )
            }
        }
    }
}
