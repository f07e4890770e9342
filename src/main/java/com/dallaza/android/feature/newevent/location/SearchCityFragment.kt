/*
 * Shows a city search screen. Text typed into the search bar is passed to SearchCityViewModel,
 * whose items list fills a RecyclerView and whose loading and event streams drive the bar's
 * spinner and focus. All observers are bound to the view lifecycle. Once the view exists, the view
 * model is seeded with an initial prompt item and a focus event.
 */
package com.dallaza.android.feature.newevent.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import app.shared.lib.core.Event
import app.shared.lib.features.newevent.R
import app.shared.lib.ui.ComponentAdapter
import app.shared.lib.ui.DividerItemDecoration
import app.shared.lib.ui.PaddingItemDecoration
import app.shared.lib.ui.components.TextComponent
import app.shared.lib.ui.components.text.ResourceText

import com.dallaza.android.ui.layoutmanager.VerticallyCenteredLinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_select_location.*

@AndroidEntryPoint
class SearchCityFragment : Fragment() {

    private val venueViewModel by activityViewModels<NewVenueViewModel>()
    // Scoped to this fragment by viewModels, so search results live as long as the fragment rather
    // than the activity.
    private val cityViewModel by viewModels<SearchCityViewModel>()

    @Inject
    lateinit var adapter: ComponentAdapter
    private lateinit var layoutManager: VerticallyCenteredLinearLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_select_location, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.onItemClickListener = ComponentAdapter.OnItemClickListener { _, _, _ -> }

        layoutManager = VerticallyCenteredLinearLayoutManager(recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        // The dimension is read in pixels and truncated to Int, so 12.75 px becomes 12 before
        // PaddingItemDecoration receives it.
        val padding = resources.getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt()
        recyclerView.addItemDecoration(PaddingItemDecoration(padding))

        searchBar.setIconAction(R.drawable.ic_arrow_back_black_24dp) {
            // activity is null when the fragment is detached, and in that case tapping the back
            // icon does nothing.
            activity?.onBackPressed()
        }
        searchBar.setLoading(false)
        searchBar.setHint(requireContext().getString(R.string.new_event_new_venue_search))
        // Every text change is forwarded as it arrives; this fragment applies no debouncing and no
        // minimum-length check.
        searchBar.setOnTextChangedListener { text ->
            cityViewModel.searchCity(text)
        }

        // viewLifecycleOwner ties these observers to the view, so they are removed when the view
        // is destroyed and registered again on the next onViewCreated.
        cityViewModel.items.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
        cityViewModel.stateEventLive.observe(viewLifecycleOwner) { event ->
            event.handle { searchBar?.requestFocus() }
        }
        cityViewModel.loading.observe(viewLifecycleOwner) { loading ->
            searchBar?.setLoading(loading)
        }
        // Each event is handled once and puts the focus on the search bar.
        cityViewModel.booleanEventLive.observe(viewLifecycleOwner) { event ->
            event.handle { searchBar?.requestFocus() }
        }

        // Runs after the observers are registered and holds a single TextComponent with id
        // INITIAL_STATE carrying the initial search prompt text.
        cityViewModel.cities.value = listOf(
            TextComponent("INITIAL_STATE", ResourceText(R.string.new_event_new_venue_search_city_initial), true, backgroundColor = R.color.colorSpaceLight)
        )
        cityViewModel.booleanEvent.value = Event(true)
    }
}
