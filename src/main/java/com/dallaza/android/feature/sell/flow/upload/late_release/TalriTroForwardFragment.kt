/*
 * Hosts the forward-email screen in a fragment. It builds a ComposeView whose content is the root
 * composable wrapped in OrganizerSection. It also exposes the fragment-scoped viewModel, which the
 * form hands to the screen.
 */
package com.dallaza.android.feature.sell.flow.upload.late_release

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.sell.flow2.HiltFragmentBase
import app.sell.flow2.TalriTroForwardViewModel
import theme.OrganizerSection

class TalriTroForwardFragment : HiltFragmentBase() {
    /**
     * The view model is scoped to this fragment and created lazily on first access, which happens
     * during composition.
     */
    val viewModel: TalriTroForwardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            OrganizerSection {
                TalriTroRootContent(composeView, this@TalriTroForwardFragment)
            }
        }
        return composeView
    }

}
