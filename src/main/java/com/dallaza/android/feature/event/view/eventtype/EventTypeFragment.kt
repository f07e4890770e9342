package com.dallaza.android.feature.event.view.eventtype

import app.tracking2.TrackingSinks as Analytics
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.event.R
import com.dallaza.android.feature.event.databinding.FragmentEventTypeBinding
import view.decor.ComponentAdapter
import app.dateformat.DateFormatter
import app.navigation2.EventIntentFactory
import app.eventtype2.EventTypeFragmentArgs
import app.eventtype2.EventTypeFragmentBase
import eventtypemapping.EventTypeMapper
import eventtypenavigation.EventTypeNavigator
import filters.FilterState
import coil.ImageLoader
import ui.setupForInsets as applyWindowInsets
import listing.ListingIntentFactory
import app.recycler.setup as configure
import pricing.PriceFormatter
import pricing.TicketPricingHelper
import sorting.SortOrderProvider
import subtitles.EventSubtitleFormatter
import tickets.TicketFormatter
import javax.inject.Inject

class EventTypeFragment : EventTypeFragmentBase(R.layout.fragment_event_type) {

    @Inject
    lateinit var adapter: ComponentAdapter

    @Inject
    lateinit var intentFactory: ListingIntentFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var eventTypeNavigator: EventTypeNavigator

    @Inject
    lateinit var filterState: FilterState

    @Inject
    lateinit var sortOrderProvider: SortOrderProvider

    @Inject
    lateinit var ticketFormatter: TicketFormatter

    @Inject
    lateinit var eventIntentFactory: EventIntentFactory

    @Inject
    lateinit var eventTypeMapper: EventTypeMapper

    @Inject
    lateinit var priceFormatter: PriceFormatter

    @Inject
    lateinit var ticketPricingHelper: TicketPricingHelper

    @Inject
    lateinit var subtitleFormatter: EventSubtitleFormatter

    @Inject
    lateinit var analytics: Analytics

    /**
     * Scoped to the activity, so the view model outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    private val viewModel by activityViewModels<EventTypeViewModel>()
    private val navArgs: EventTypeFragmentArgs by navArgs()
    private val viewBinding: FragmentEventTypeBinding by viewBinding()

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen reloads the event type data.
        viewModel.run {
            this.reloadEventTypeAndAlerts(
                navArgs.eventId,
                navArgs.eventTypeId,
                navArgs.hasOneEventType,
            )
        }
        viewBinding.tsRecyclerView.scrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()
        // Pull-to-refresh reloads with the same arguments as onStart.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reloadEventTypeAndAlerts(
                navArgs.eventId,
                navArgs.eventTypeId,
                navArgs.hasOneEventType,
            )
        }

        viewBinding.tsRecyclerView.apply {
            this.configure(this@EventTypeFragment.adapter)
        }

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // aren't stacked when the view is recreated.
        with(viewModel) {
            eventUpdates.observe(viewLifecycleOwner) { adapter.setItems(it.items) }
            isLoading.observe(viewLifecycleOwner) { viewBinding.swipeRefreshLayout.isRefreshing = it }
        }
    }
}
