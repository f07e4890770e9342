/*
 * Shows a search screen for categorizing an imported ticket, where the navigation argument type
 * decides whether events or venues are searched. Typed text goes into the view model's query
 * stream, and the search button and pull-to-refresh replay that stream. The view model answers
 * with Loading, Success or Error states, which drive the search bar spinner, the paged list and
 * the refresh indicator. A picked event or venue is written to the activity-scoped shared view
 * model before navigating back.
 */
package com.dallaza.android.feature.categorize_imported_ticket.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import categorization.SearchToCategorizeTicketFragmentArgs
import categorization.SearchToCategorizeTicketFragmentDirections.actionToAddNewEventDetail
import com.dallaza.android.feature.categorize_imported_ticket.CategorizationSharedViewModel
import com.dallaza.android.feature.categorize_imported_ticket.EventDetail
import com.dallaza.android.feature.categorize_imported_ticket.R
import com.dallaza.android.feature.categorize_imported_ticket.databinding.FragmentSearchEventCategorizeTicketBinding
import com.dallaza.android.feature.categorize_imported_ticket.search.SearchToCategorizeTicketViewModel.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import notification.showErrorNotification
import paging.PagedList
import paging.PagingAdapter
import recycler.setPaginationLoading
import recycler.setUp

@AndroidEntryPoint
class SearchToCategorizeTicketFragment : Fragment(R.layout.fragment_search_event_categorize_ticket) {
    private val searchViewModel: SearchToCategorizeTicketViewModel by viewModels()
    /**
     * Scoped to the activity, so the chosen event or venue outlives this fragment after navigateUp
     * and can be read by the screen that opened it.
     */
    private val sharedViewModel: CategorizationSharedViewModel by activityViewModels()
    private val viewBinding: FragmentSearchEventCategorizeTicketBinding by viewBinding()
    /**
     * Supplies type, which chooses between event and venue search, and id and enabled, which this
     * screen only passes on to the add-new-detail screen.
     */
    private val args: SearchToCategorizeTicketFragmentArgs by navArgs()

    @Inject
    lateinit var adapter: PagingAdapter

    /**
     * The keyboard is hidden on every stop, so it does not stay open after this screen navigates
     * up or forward.
     */
    override fun onStop() {
        // Hide the soft keyboard opened for the search bar
        val searchBar = viewBinding.searchBar
        val inputMethodManager =
            searchBar.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(searchBar.windowToken, 0)
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        viewBinding.recyclerView.setUp(adapter)
        // Pull-to-refresh replays the current query instead of emitting new text, and the spinner
        // is cleared only when a Success or Error state arrives.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            searchViewModel.query.replay()
        }

        with(viewBinding.searchBar) {
            setSearchButtonClickListener { searchViewModel.query.replay() }
            setLoading(false)
            setHint(
                if (args.type == EventDetail.Name) {
                    getString(R.string.categorize_search_event_hint)
                } else {
                    getString(R.string.categorize_search_venue_hint)
                }
            )
            // Each text change is emitted as a new query, and the view model starts a fresh search
            // for each emission.
            setOnTextChangedListener {
                searchViewModel.query.emit(it)
            }
            setFocusable(true)
            // Focus the search bar and show the soft keyboard
            val window = requireActivity().window
            requestFocus()
            WindowInsetsControllerCompat(window, this).show(WindowInsetsCompat.Type.ime())
        }

        // Render the search state and forward the selections
        searchViewModel.run {
            state.observe(viewLifecycleOwner) {
                when (it) {
                    State.Loading -> viewBinding.searchBar.setLoading(true)
                    is State.Success -> {
                        viewBinding.searchBar.setLoading(false)
                        // The pagination loader stays on only while the page is PagedList.HasMore,
                        // so a final page hides it.
                        viewBinding.recyclerView.setPaginationLoading(it.data is PagedList.HasMore)
                        adapter.setItems(it.data.items)
                        viewBinding.swipeRefreshLayout.isRefreshing = false
                    }
                    is State.Error -> {
                        viewBinding.searchBar.setLoading(false)
                        showErrorNotification(it.error)
                        viewBinding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
            selectedEvent.observe(viewLifecycleOwner) { event ->
                sharedViewModel.selectEvent(event)
                findNavController().navigateUp()
            }
            selectedVenue.observe(viewLifecycleOwner) { venue ->
                sharedViewModel.selectVenue(venue)
                findNavController().navigateUp()
            }
            // Opens the add-new-detail screen and passes through the id and enabled arguments this
            // screen received.
            addNewEventDetail.observe(viewLifecycleOwner) {
                findNavController().navigate(
                    actionToAddNewEventDetail(
                        EventDetail.Name,
                        args.id,
                        args.enabled
                    )
                )
            }
            // Called last, after every observer is registered, so the states that the search posts
            // already have observers attached.
            searchFor(args.type)
        }
    }

}
