/*
 * Shows the ticket types of one event in a list and hands the chosen type, paired with a ticket
 * id, back to the activity-scoped shared view model. onViewCreated sets up the recycler and the
 * toolbar. It then observes the view model's state to toggle the progress bar, fill the adapter or
 * show the error. It also observes eventType to emit the selection and call u on the nav
 * controller. Both observers are registered before loadTicketTypes starts the load.
 */
package com.dallaza.android.feature.categorize_imported_ticket.types

import actions.ClickAction
import adapters.ListItemAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import bindingdelegate.viewBinding
import bindingoptions.BindingMode
import clicks.setOnClick
import com.dallaza.android.feature.categorize_imported_ticket.CategorizationSharedViewModel
import com.dallaza.android.feature.categorize_imported_ticket.R
import com.dallaza.android.feature.categorize_imported_ticket.databinding.FragmentCategorizeImportedTicketBinding
import errors.showError
import javax.inject.Inject
import recycler.setUp
import screens.BaseFragment
import screens.SelectTicketTypeArgs

class SelectTicketTypeFragment :
    BaseFragment(R.layout.fragment_categorize_imported_ticket) {
    /**
     * Supplies eventId for the load, ticketId for the selection and ticketCount for the toolbar
     * title.
     */
    private val args by navArgs<SelectTicketTypeArgs>()

    private val viewModel: SelectTicketTypeViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments in that activity get the same instance and can
     * read the selection emitted here.
     */
    private val sharedViewModel: CategorizationSharedViewModel by activityViewModels()

    /**
     * Must be injected before onViewCreated, since the recycler setup reads it and an unset
     * lateinit throws.
     */
    @Inject
    lateinit var adapter: ListItemAdapter
    private val viewBinding: FragmentCategorizeImportedTicketBinding by viewBinding(
        FragmentCategorizeImportedTicketBinding::class.java,
        BindingMode.BIND,
    )
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.setUp(adapter, false)
        (activity as AppCompatActivity).apply {
            setSupportActionBar(viewBinding.toolbar)
            supportActionBar?.title = getString(R.string.create_listing_add_details_title_tickets, args.ticketCount)
        }
        viewBinding.toolbar.setupWithNavController(findNavController())
        viewBinding.linearLayout.isVisible = true
        // shared click action, variant 3
        viewBinding.viewTicket.setOnClick(ClickAction(3, this))

        viewModel.apply {
            state.observeEvent(viewLifecycleOwner) { viewState ->
                when (viewState) {
                    SelectTicketTypeViewModel.ViewState.LoadingState -> {
                        viewBinding.progressBar.isVisible = true
                    }
                    is SelectTicketTypeViewModel.ViewState.LoadedState -> {
                        viewBinding.progressBar.isVisible = false
                        adapter.submitItems(viewState.items)
                    }

                    is SelectTicketTypeViewModel.ViewState.ErrorState -> {
                        viewBinding.progressBar.isVisible = false
                        this@SelectTicketTypeFragment.showError(viewState.error)
                    }
                }
            }

            eventType.observeEvent(viewLifecycleOwner) { eventType ->
                val ticketId = args.ticketId
                // Pairs the chosen event type with this screen's ticketId so the receiver knows
                // which ticket it applies to.
                sharedViewModel.selectionLiveData.emit(
                    CategorizationSharedViewModel.EventTypeSelection(eventType, ticketId)
                )

                this@SelectTicketTypeFragment.findNavController().u()
            }

            val eventId = args.eventId
            loadTicketTypes(eventId)
        }
    }
}
