package com.dallaza.android.feature.sell.flow.upload.generic.forward_email

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.forwardemail.ForwardEmailScreen
import app.forwardemail.ForwardEmailToTicketsFragmentArgs
import app.forwardemail.HiltForwardEmailFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sell flow's forward-email step (an e-mail issued draft): the draft's forwarding address to
 * copy, then the coordinator's next step, the draft's tickets.
 */
@AndroidEntryPoint
class ForwardEmailFragment : HiltForwardEmailFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ForwardEmailScreen(
                    onCopyEmail = { email ->
                        requireActivity().getSystemService(ClipboardManager::class.java)
                            ?.setPrimaryClip(ClipData.newPlainText("Email address", email))
                    },
                    // ForwardEmail's next step is the draft's tickets.
                    onNextStep = { findNavController().navigate(ForwardEmailToTicketsFragmentArgs()) },
                    stepInfoIcon = null,
                )
            }
        }
}
