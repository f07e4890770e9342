/*
 * Shows one event type's screen: a toolbar, a pull-to-refresh container and a RecyclerView whose
 * items come from an injected ComponentAdapter. EventTypeViewModel is shared with the host
 * activity, while the three listings view models and the date filter view model belong to this
 * fragment. onViewCreated attaches observers and hands the injected views to the shared view
 * model. onStart then loads the event type from the navigation arguments. A pull to refresh
 * reloads all five view models, and the sell menu item goes through a login check first.
 */
package com.dallaza.android.feature.event_v2.view.eventtype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.dallaza.android.common.ComponentAdapter
import com.dallaza.android.common.ComponentsSpec
import com.dallaza.android.common.DividerDecoration
import com.dallaza.android.common.SpacingDecoration
import com.dallaza.android.common.closedloop.ClosedLoopUiProvider
import com.dallaza.android.common.extensions.fragment.showError
import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.feature.event_v2.R
import com.dallaza.android.feature.event_v2.view.eventtype.alert.ToggleAlertView
import com.dallaza.android.feature.event_v2.view.eventtype.listings.ListingsAvailableViewModel
import com.dallaza.android.feature.event_v2.view.eventtype.listings.ListingsReservedViewModel
import com.dallaza.android.feature.event_v2.view.eventtype.listings.ListingsSoldViewModel
import com.dallaza.android.feature.event_v2.view.eventtype.listings.ListingsView
import com.dallaza.android.feature.event_v2.view.eventtype.ongoing.OngoingEventDateFilterView
import com.dallaza.android.feature.event_v2.view.eventtype.ongoing.OngoingEventDateFilterViewModel
import com.dallaza.android.navigation.login.launcher.LogInLauncher
import com.dallaza.android.navigation.sell.intent.SellIntentFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_event_types.*

@AndroidEntryPoint
class EventTypeFragment : Fragment() {

    // Scoped to the host activity, so this instance outlives this fragment's view and is shared
    // with anything else in that activity that asks for it.
    private val eventTypeViewModel: EventTypeViewModel by activityViewModels()
    // This and the next two are scoped to the fragment, one per listing state, and each is paired
    // with its own ListingsView in onViewCreated.
    private val listingsAvailableViewModel: ListingsAvailableViewModel by viewModels()
    private val listingsReservedViewModel: ListingsReservedViewModel by viewModels()
    private val listingsSoldViewModel: ListingsSoldViewModel by viewModels()
    private val ongoingEventDateFilterViewModel: OngoingEventDateFilterViewModel by viewModels()

    @Inject lateinit var adapter: ComponentAdapter
    @Inject lateinit var closedLoopUiProvider: ClosedLoopUiProvider
    @Inject lateinit var logIn: LogInLauncher
    @Inject lateinit var sellIntentFactory: SellIntentFactory
    // Each of these three listings views gets its own view model below and is assigned to a
    // different property of eventTypeViewModel.
    @Inject lateinit var availableListingsView: ListingsView
    @Inject lateinit var reservedListingsView: ListingsView
    @Inject lateinit var soldListingsView: ListingsView
    @Inject lateinit var ongoingEventDateFilterView: OngoingEventDateFilterView
    @Inject lateinit var toggleAlertView: ToggleAlertView

    // Supplies eventId and eventTypeId for loading, for the sell login check and for building the
    // sell intent.
    private val args: EventTypeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_event_types, container, false)

    // Runs only because setHasOptionsMenu(true) is called in onViewCreated.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.event_types_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.sell -> {
                // Consumes the click whatever the check decides; any other item returns false so
                // other handlers can still take it.
                eventTypeViewModel.checkIsLoggedIn(args.eventId)
                return true
            }
            else -> false
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen loads the event type again; the
        // observers already exist because onViewCreated comes before onStart.
        eventTypeViewModel.loadEventType(args.eventId, args.eventTypeId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The casts to AppCompatActivity below require the host to be one.
        setHasOptionsMenu(true)

        // Set up toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
            // Fixed title shown until eventTypeTitle emits and replaces it.
            title = getString(R.string.event_buy_tickets)
        }

        // A pull refreshes the shared view model, the date filter and all three listing states
        // together.
        swipe.setOnRefreshListener {
            eventTypeViewModel.refresh()
            ongoingEventDateFilterViewModel.refresh()
            listingsAvailableViewModel.refresh()
            listingsReservedViewModel.refresh()
            listingsSoldViewModel.refresh()
        }

        mainRecyclerView.layoutManager = LinearLayoutManager(context)
        with(mainRecyclerView) { adapter = this@EventTypeFragment.adapter }
        // The adapter renders the components from ComponentsSpec, which must be set before
        // setItems delivers items.
        with(adapter) { spec = ComponentsSpec }
        mainRecyclerView.addItemDecoration(
            DividerDecoration(
                context,
                1
            )
        )
        mainRecyclerView.addItemDecoration(
            SpacingDecoration(resources.getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt())
        )

        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed even
        // though the view model lives on with the activity.
        eventTypeViewModel.run {
            tracker = logIn
            // The event type name becomes the toolbar title, and the event name becomes the
            // subtitle.
            eventTypeTitle.observe(viewLifecycleOwner) { (activity as AppCompatActivity).supportActionBar?.title = it }
            eventTitle.observe(viewLifecycleOwner) { (activity as AppCompatActivity).supportActionBar?.subtitle = it }
            error.observe(viewLifecycleOwner) { showError(it) }
            // One loading flag drives the refresh spinner for both the first load and pull
            // refreshes.
            loading.observe(viewLifecycleOwner) { isLoading ->
                swipe.isRefreshing = isLoading
            }
            eventTypes.observe(viewLifecycleOwner) { adapter.setItems(it) }
            // Each emission starts the sell activity for this event and event type.
            navigateBack.observe(viewLifecycleOwner) {
                startActivity(
                    sellIntentFactory.create(
                        false,
                        null,
                        args.eventId,
                        args.eventTypeId
                    )
                )
            }
            // Each emission shows a new dialog from closedLoopUiProvider in the child fragment
            // manager, with no tag.
            closedLoopInformation.observe(viewLifecycleOwner) { closedLoopInformation: ClosedLoopInformation ->
                closedLoopUiProvider.create(closedLoopInformation)
                    .show(childFragmentManager, null)
            }
            // The view model receives the injected views through these properties, so it can reach
            // them without knowing the fragment.
            eventTypeRepository = toggleAlertView
        }

        ongoingEventDateFilterView.viewModel = ongoingEventDateFilterViewModel
        eventTypeViewModel.eventTypeNavigator = ongoingEventDateFilterView

        // All three listings views share the same date filter view model, so one filter choice
        // applies to the available, reserved and sold lists alike.
        availableListingsView.ongoingEventDateFilterViewModel = ongoingEventDateFilterViewModel
        availableListingsView.viewModel = listingsAvailableViewModel
        eventTypeViewModel.eventTypeCache = availableListingsView

        reservedListingsView.ongoingEventDateFilterViewModel = ongoingEventDateFilterViewModel
        reservedListingsView.viewModel = listingsReservedViewModel
        eventTypeViewModel.eventTypeLoader = reservedListingsView

        soldListingsView.ongoingEventDateFilterViewModel = ongoingEventDateFilterViewModel
        soldListingsView.viewModel = listingsSoldViewModel
        eventTypeViewModel.eventTypeMapper = soldListingsView
    }
}
