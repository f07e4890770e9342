/*
 * Bottom sheet that lists tickets in a RecyclerView filled by an injected adapter. Its view model
 * sends three LiveData streams: item lists go to the adapter, navigation targets go to the nav
 * controller, and close events dismiss the sheet. All three observers are tied to the view
 * lifecycle, and the binding exists only between onCreateView and onDestroyView.
 */
package com.dallaza.android.feature.edit_listing.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dallaza.android.feature.edit_listing.databinding.FragmentTicketBottomsheetBinding
import javax.inject.Inject
import listingticket.BaseListingTicketBottomsheetFragment
import listingticket.ListingTicketViewModel
import recycler.setupRecyclerView
import ticketlist.TicketListAdapter

internal class ListingTicketBottomsheetFragment : BaseListingTicketBottomsheetFragment() {
    @Inject
    lateinit var adapter: TicketListAdapter

    /**
     * ownerProducer returns this fragment, so the view model belongs to this sheet and is not
     * shared with a parent.
     */
    private val viewModel by viewModels<ListingTicketViewModel>(ownerProducer = { this })

    /**
     * Null outside the view's lifetime, so the fragment holds no views after they are destroyed.
     */
    private var binding: FragmentTicketBottomsheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentTicketBottomsheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // let skips setup if the binding is null.
        binding?.let { setupRecyclerView(it.recyclerView, adapter) }

        // viewLifecycleOwner stops these observers when the view is destroyed, so no callback
        // reaches a torn-down binding or adapter.
        viewModel.viewState.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items)
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(it)
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
