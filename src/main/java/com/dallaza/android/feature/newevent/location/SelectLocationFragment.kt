/*
 * Shows the venue search step of event creation: a search bar whose text changes go to
 * SelectLocationViewModel, a RecyclerView listing the components that view model publishes, and
 * buttons that open the new-venue screen. Both view models are scoped to the host activity, so
 * other fragments of that activity share their state. onViewCreated sets up the list, then the
 * input, then registers observers, and only then asks the view model for its initial state.
 */
package com.dallaza.android.feature.newevent.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.common.feature.newevent.R
import app.client.common.feature.newevent.location.BaseFragment
import app.client.common.feature.newevent.location.BooleanEventHandler
import app.client.common.feature.newevent.location.GetTicketsForEvent
import app.client.common.feature.newevent.location.PairEventHandler
import app.client.common.feature.newevent.location.SearchVenueAction
import app.client.common.ui.ComponentsSpec
import app.client.common.ui.DividerDecoration
import app.client.common.ui.LocationAdapter
import app.client.common.ui.SpacingDecoration
import app.client.common.ui.extensions.general.onClick
import com.dallaza.android.feature.newevent.NewEventViewModel
import com.dallaza.android.ui.layoutmanager.VerticallyCenteredLinearLayoutManager
import kotlinx.android.synthetic.main.fragment_select_location.*

class SelectLocationFragment : BaseFragment() {

    // Activity-scoped, so this instance and its LiveData outlive this fragment's view and are
    // shared with any other fragment of the same activity that asks for this type.
    private val viewModel by activityViewModels<SelectLocationViewModel>()
    private val newEventViewModel by activityViewModels<NewEventViewModel>()

    // Must be assigned before onViewCreated runs, because onViewCreated reads it first and reading
    // an unassigned lateinit property throws.
    lateinit var adapter: LocationAdapter
    private var layoutManager: VerticallyCenteredLinearLayoutManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_select_location, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.componentsSpec = ComponentsSpec.default

        // The layout manager is built around the same RecyclerView it is then attached to, and it
        // is kept in a field.
        layoutManager = VerticallyCenteredLinearLayoutManager(recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerDecoration(this.contextWrapper, LinearLayoutManager.VERTICAL))
        recyclerView.addItemDecoration(
            SpacingDecoration(
                resources.getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt()
            )
        )

        searchBar.apply {
            setIconAction(R.drawable.ic_arrow_back_black_24dp) { activity?.onBackPressed() }
            setLoading(false)
            hint = requireContext().getString(R.string.new_event_search_for_venues)
            // Every text change starts a venue search with the current text, wrapped in a
            // SearchVenueAction together with the view model.
            setOnTextChangedListener { text -> viewModel.searchVenue(SearchVenueAction(viewModel, text)) }
        }

        // The safe call means a button only gets a listener when it exists in the inflated layout;
        // both buttons lead to the same screen.
        addVenueButton?.onClick { navigateToNewVenue() }

        addVenueExtendedButton?.onClick {
            navigateToNewVenue()
        }

        // Observers use viewLifecycleOwner, so they detach when the view is destroyed, and a
        // recreated view registers new ones instead of stacking duplicates.
        viewModel.citiesLive.observe(viewLifecycleOwner) { items ->
            adapter.updateWithAnimation(items)
        }

        viewModel.booleanEventLive.observe(viewLifecycleOwner) {
            it.handle(BooleanEventHandler(this))
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            searchBar?.setLoading(loading)
        }

        viewModel.pairEventLive.observe(viewLifecycleOwner) {
            it.handle(PairEventHandler(this))
        }

        viewModel.pairBooleanEventLive.observe(viewLifecycleOwner) {
            it.handle(GetTicketsForEvent(this))
        }

        // Runs on every view creation, so coming back to this screen replaces any earlier results
        // with the initial message list.
        viewModel.loadInitialState()
    }

    internal fun navigateToNewVenue() {
        NavHostFragment.findNavController(this@SelectLocationFragment)
            .navigate(R.id.action_selectLocationFragment_to_newVenueFragment, Bundle(), null, null)
    }
}
