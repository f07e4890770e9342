/*
 * Shows transfer-only instructions as Compose UI, passing the event URL from the navigation
 * arguments into content wrapped in the app theme. onCreateView returns a ComposeView instead of
 * inflating XML. onViewCreated then calls overrideSystemBackFor on that same view.
 */
package com.dallaza.android.feature.edit_listing.transfer_instructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import designsystem.AppTheme
import extensions.overrideSystemBackFor
import transferinstructions.BaseTicketTransferOnlyInstructionsFragment
import transferinstructions.TicketTransferOnlyInstructionsFragmentArgs

class TicketTransferOnlyInstructionsFragment : BaseTicketTransferOnlyInstructionsFragment() {

    /**
     * Read lazily, so the arguments are first parsed when setContent composes and reads eventUrl.
     */
    private val navArgs: TicketTransferOnlyInstructionsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                TicketTransferOnlyInstructionsContent(
                    eventUrl = navArgs.eventUrl,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.overrideSystemBackFor()
    }
}
