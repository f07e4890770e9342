/*
 * Shows the sell flow's sellable tickets one at a time and binds the toolbar, list, swipe refresh
 * and help menu to SeatingDetailsViewModel. When the view is created, it observes the model's
 * LiveData streams. It then picks a starting index and selects that ticket. The back button posts
 * true to loading when no earlier ticket exists, and the loading observer navigates up. Message
 * values are ticket ids, and each one opens the ticket view.
 */
package com.dallaza.android.feature.sell.flow.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.android.modules.core.ui.view.onViewStarted
import app.android.modules.core.ui.view.onViewStopped
import app.android.modules.feature.sell.R
import app.android.modules.feature.sell.flow.base.SeatingDetailsFragmentArgs
import app.android.modules.feature.sell.flow.base.SellFragment
import com.dallaza.android.feature.sell.flow.ticket.SeatingDetailsViewModel.Navigation
import kotlinx.android.synthetic.main.fragment_seating_details.*

class SeatingDetailsFragment : SellFragment() {

    override val viewModel by viewModels<SeatingDetailsViewModel>()
    private val navArgs: SeatingDetailsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_seating_details, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_help) {
            showHelp()
        }
        // Returns true for every item, so the fragment reports any menu item as handled, not only
        // help.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewModel) {
        super.onViewCreated(view, savedInstanceState)

        // Step back to the previous ticket, or leave the flow from the first one
        toolbar.setNavigationOnClickListener {
            // With currentIndex 2, this selects 1. At 0 or null the chain yields null, so the
            // elvis posts true to loading, and the loading observer leaves the screen.
            currentIndex?.takeIf { it > 0 }?.dec()?.let(::selectTicket) ?: loading.postValue(true)
        }

        setupRecyclerView(recyclerView, hasUniformItemSizes = true)

        // The callback only clears the spinner, and the refreshing observer below can set it
        // again.
        setupSwipeRefresh(swipeRefreshLayout) { swipeRefreshLayout.isRefreshing = false }

        state.observe(viewLifecycleOwner, ::renderState)

        refreshing.observe(viewLifecycleOwner) { refreshing -> swipeRefreshLayout.isRefreshing = refreshing }

        message.observe(viewLifecycleOwner) { id ->
            findNavController().navigate(
                R.id.action_toTicketView,
                Bundle().apply { putString("ticketId", id) },
                null,
                null
            )
        }

        // The observer ignores the posted value, so any emission navigates up.
        loading.observe(viewLifecycleOwner) { findNavController().navigateUp() }

        // Only the icon changes, and the click listener above behaves the same for BACK and CLOSE.
        navigation.observe(viewLifecycleOwner) { navigation ->
            with(toolbar) {
                when (navigation) {
                    Navigation.BACK -> setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
                    Navigation.CLOSE -> setNavigationIcon(R.drawable.ic_close_white_24dp)
                }
            }
        }

        // Without a ticket id the first ticket is shown
        val initialIndex = (currentTicketId ?: navArgs.ticketId)
            ?.let { ticketId ->
                tickets.indexOfFirst { it.id == ticketId }.takeIf { it != -1 }
                    ?: throw IllegalStateException("Ticket not found in sellable tickets")
            }
            ?: 0

        // An id matching the third entry of tickets gives index 2. An id absent from tickets
        // throws rather than falling back to 0.
        selectTicket(initialIndex)
    }

    override fun onStart() {
        super.onStart()
        view?.onViewStarted()
    }

    override fun onStop() {
        // Stopping is forwarded to the view before super.onStop, the reverse of the order in
        // onStart.
        view?.onViewStopped()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
