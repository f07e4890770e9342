/*
 * Hosts a Compose screen inside a fragment: it builds a ComposeView whose content, wrapped in the
 * TSCompose theme, renders InstructionsLayout with a Hilt-provided view model and the injected
 * tracker.
 */
package com.dallaza.android.feature.sell.flow.upload.transfer_only.email

import analytics.Tracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import base.BaseFragment
import designsystem.TSCompose
import javax.inject.Inject

class TransferOnlyEmailInstructionsFragment : BaseFragment() {

    @Inject
    lateinit var tracker: Tracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code, with no inflated layout, and closing the screen finishes the
        // whole hosting activity, not just this fragment.
        return ComposeView(requireContext()).apply {
            setContent {
                TSCompose {
                    InstructionsLayout(
                        viewModel = hiltViewModel(),
                        tracker = tracker,
                        onClose = { requireActivity().finish() }
                    )
                }
            }
        }
    }
}
