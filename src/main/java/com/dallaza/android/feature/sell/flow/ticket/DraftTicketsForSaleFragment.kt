/*
 * Shows the cached draft's tickets as a list and lets the user leave or open a single ticket. The
 * list, the save flag and the tapped-ticket id all come from a view model scoped to the activity.
 * onViewCreated sets up the list and the save button, registers observers on those three streams,
 * then asks the view model to build the list once. A tapped ticket's id arrives through
 * draftErrorMessage and becomes a navigation to the ticket viewer.
 */
package com.dallaza.android.feature.sell.flow.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.mobile.shared.feature.sell.R
import app.mobile.shared.feature.sell.flow.screen.BaseFragment
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.ui.components.view.ProgressButton
import kotlinx.android.synthetic.main.fragment_draft_tickets_for_sale.*

class DraftTicketsForSaleFragment : BaseFragment() {
    // Scoped to the activity, so the same instance and its posted values outlive this fragment's
    // view and are shared with other fragments of that activity.
    override val viewModel by activityViewModels<DraftTicketsForSaleViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_draft_tickets_for_sale, container, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.initListRecyclerView(overridePaddingBottom = true)

        // Save only pops this screen off the back stack and does not write the draft itself.
        saveButton.setOnClickListener {
            findNavController().popBackStack()
        }

        (requireActivity() as? DorsaVelActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

        // The observers are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again when it is recreated.
        with(viewModel) {
            items.observe(viewLifecycleOwner) { renderState(it) }
            canSaveDraft.observe(viewLifecycleOwner) { canBeSaved ->
                saveButton.setState(if (canBeSaved) ProgressButton.State.FULL else ProgressButton.State.DISABLED)
            }
            // The value is the id of the tapped ticket card, which becomes the navigation
            // argument.
            draftErrorMessage.observe(viewLifecycleOwner) {
                navigateToTicketViewer(it)
            }

            // Passing null means no ticket card is shown as selected.
            buildDraftList(null)
        }
    }

    private fun navigateToTicketViewer(ticketId: String) {
        findNavController().navigate(
            DraftTicketsForSaleFragmentDirections.actionToTicketViewer(
                ticketId
            )
        )
    }
}
