/*
 * Shows a refreshable list of ticket types and turns each one-shot event from its view model into
 * a navigation action or a sheet. onViewCreated binds the list, wires swipe-to-refresh to a reload
 * and subscribes to the events with the view lifecycle. Only then does it call loadTicketTypes, so
 * anything the first load emits already has observers. A second view model, shared at activity
 * scope, reports saves, and each one is shown as a message.
 */
package com.dallaza.android.feature.sell.flow.event

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import base.onRefresh
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentSelectTicketTypeBinding
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import messages.showMessage
import screen.ActionToTickets
import screen.ActionToUploadTickets
import screen.BaseFragment
import sheet.SellingBlockedSheet
import text.ResourceText

class SelectTicketTypeFragment : BaseFragment(R.layout.fragment_select_ticket_type) {

    /**
     * Scoped to this fragment, so it is cleared when the fragment is destroyed.
     */
    override val viewModel: SelectTicketTypeViewModel by viewModels()
    /**
     * Scoped to the host activity, so the same instance is seen by the other fragments in it.
     */
    private val dorsaVelViewModel: DorsaVelActivityViewModel by activityViewModels()

    private val viewBinding by viewBinding(FragmentSelectTicketTypeBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList(viewBinding.recyclerView)

        with(viewBinding) {
            // A pull reloads the same data; the refreshing observer below turns the spinner off
            // again.
            swipeRefreshLayout.onRefresh {
                viewModel.loadTicketTypes()
            }
        }

        with(viewModel) {
            refreshing.observe(viewLifecycleOwner) {
                viewBinding.swipeRefreshLayout.isRefreshing = it
            }
            state.observe(viewLifecycleOwner, ::updateItems)
            navigateToUploadTickets.observe(viewLifecycleOwner) {
                findNavController().navigate(ActionToUploadTickets())
            }
            navigateToTickets.observe(viewLifecycleOwner) {
                findNavController().navigate(ActionToTickets())
            }
            navigateToTicketIssuanceMethodSelection.observe(viewLifecycleOwner) {
                // These directions carry only the action id and pass no arguments to the
                // destination.
                findNavController().navigate(ActionOnlyNavDirections(R.id.actionToTicketIssuanceMethodSelection))
            }
            navigateToDescription.observe(viewLifecycleOwner) {
                findNavController().navigate(ActionOnlyNavDirections(R.id.actionToDescription))
            }
            showSellingBlocked.observe(viewLifecycleOwner) {
                showSellingNotPossibleSheet()
            }
            navigateToTransferOnlyUpload.observe(viewLifecycleOwner) {
                findNavController().navigate(ActionOnlyNavDirections(R.id.actionToTransferOnlyUpload))
            }
            // onViewCreated runs each time the view is recreated, so every new view starts another
            // load.
            loadTicketTypes()
        }

        // Tied to the view lifecycle, so the subscription ends when the view is destroyed.
        dorsaVelViewModel.saveEvents.observe(viewLifecycleOwner) {
            showMessage(this, ResourceText(2132017822))
        }
    }

    private fun showSellingNotPossibleSheet() {
        // Shown through childFragmentManager under a fixed tag, so the sheet belongs to this
        // fragment.
        SellingBlockedSheet(false, null).show(childFragmentManager, "eventSellingBlocked")
    }
}
