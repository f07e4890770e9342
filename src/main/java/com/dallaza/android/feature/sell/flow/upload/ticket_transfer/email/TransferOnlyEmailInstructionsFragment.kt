/*
 * Shows the ticket-transfer instructions as a Compose view inside a fragment, wiring each action
 * of TicketTransferHelpContent to navigation, the clipboard or the injected navigator. Back pops
 * one entry. The next step pops back to dorsaVelOverviewFragment with inclusive set to false, so
 * that screen stays and every screen above it leaves the stack. Copy puts the given email on the
 * clipboard as plain text labelled "Email address". Each help tap opens an article through
 * navigator.showArticle.
 */
package com.dallaza.android.feature.sell.flow.upload.ticket_transfer.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.support.EventState.EventStateCanceled
import help.IntercomManager
import app.hilt.sell.InjectableFragment
import javax.inject.Inject
import app.braredor.OrganizerSection
import app.feature.autobuy.TicketTransferHelpContent
import com.dallaza.android.feature.sell.R

@AndroidEntryPoint
class TransferOnlyEmailInstructionsFragment : InjectableFragment() {
    /**
     * Hilt fills this field when the fragment attaches, so it is set before onCreateView builds
     * the lambdas that call it.
     */
    @Inject
    lateinit var navigator: IntercomManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                OrganizerSection {
                    // If the activity gives no ClipboardManager, the safe call skips the copy and
                    // shows no feedback.
                    TicketTransferHelpContent(
                        onBack = { findNavController().popBackStack() },
                        onCopyEmail = { email ->
                            requireActivity().getSystemService(ClipboardManager::class.java)
                                ?.setPrimaryClip(ClipData.newPlainText("Email address", email))
                        },
                        // The step after the instructions is the overview (TransferInstructions' next step).
                        onNextStep = { findNavController().popBackStack(R.id.dorsaVelOverviewFragment, false) },
                        onHowTicketTransferWorkTapped = {
                            navigator.showArticle(
                                EventStateCanceled.HowDoesTicketTransferWork
                            )
                        },
                        onHowToGetTicketBackTapped = { navigator.showArticle(EventStateCanceled.WhatIfIWantTheTicketBack) }
                    )
                }
            }
        }
}
