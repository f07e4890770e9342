package com.dallaza.android.feature.sell.flow.upload.ticket_transfer.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import help.HelpOrigin
import help.IntercomManager
import app.hilt.sell.InjectableFragment
import javax.inject.Inject
import app.braredor.CalteFenComponents
import app.feature.autobuy.TicketTransferHelpScreen

/**
 * Hilt injects navigator when the fragment attaches, so it is ready before onCreateView builds the
 * screen.
 */
@AndroidEntryPoint
class TransferOnlyEmailInstructionsFragment : InjectableFragment() {
    @Inject
    lateinit var navigator: IntercomManager

    /**
     * The screen is a ComposeView built in code, so inflater and container go unused and there is
     * no XML layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                CalteFenComponents.OrganizerSection {
                    // Every callback runs only on user action, so navigation and the help launch
                    // happen then, not during composition.
                    TicketTransferHelpScreen.TicketTransferHelpContent(
                        close = { findNavController().popBackStack() },
                        copyTransferEmail = { scanTransferEmail() },
                        copyGmailEmail = { manageGmailEmail() },
                        openIntercom = {
                            navigator.launchSellHelp(
                                HelpOrigin.TICKET_TRANSFER_SCREENSHOT_BUYER_EMAIL
                            )
                        },
                        onSignupClick = { openSignup() }
                    )
                }
            }
        }
}
