/*
 * Fragment whose view is a ComposeView showing ScaffoldHost inside OrganizerSection; the
 * composables read the view model and build their actions from this fragment, so it is passed down
 * the whole tree.
 */
package com.dallaza.android.feature.sell.flow.upload.generic.pre_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.sell.flow.HiltFragment
import help.IntercomManager
import app.braredor.OrganizerSection
import javax.inject.Inject

/**
 * Screen on which the user chooses the ticket issuance method.
 */
class TicketIssuanceMethodSelectionFragment : HiltFragment() {

    /**
     * viewModels() creates the view model lazily, scoped to this fragment, so it outlives
     * configuration changes.
     */
    val viewModel: TicketIssuanceMethodSelectionViewModel by viewModels()

    @Inject
    lateinit var viewModelFactory: IntercomManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                OrganizerSection {
                    ScaffoldHost(this@apply, this@TicketIssuanceMethodSelectionFragment)
                }
            }
        }
    }
}
