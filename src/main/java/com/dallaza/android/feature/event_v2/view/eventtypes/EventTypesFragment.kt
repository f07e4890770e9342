/*
 * Shows the list of ticket types for one event and routes the user from it to detail, sell,
 * blocked and closed-loop screens. Loading goes through EventTypesViewModel, which is triggered in
 * onStart and by swipe-to-refresh with the same navigation arguments. The results come back as
 * LiveData that this fragment observes. Those observers fill the injected adapter, drive the
 * toolbar title and subtitle and the refresh spinner, and turn one-off view-model signals into
 * navigation or dialogs. The injected fields must be set before onViewCreated runs, since they are
 * lateinit and are read there.
 */
package com.dallaza.android.feature.event_v2.view.eventtypes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.mobile.client.domain.auth.login.LogIn
import app.mobile.client.domain.intents.sell.SellIntentFactory
import app.mobile.client.feature.event.R
import app.mobile.client.feature.event.view.common.alerts.ToggleAlertsView
import app.mobile.client.feature.event.view.eventtype.EventTypeFragmentArgs
import app.mobile.client.feature.event.view.eventtypes.EventTypesFragmentArgs
import app.mobile.client.feature.event.view.eventtypes.EventTypesFragmentDirections
import app.mobile.client.feature.event.view.eventtypes.ViewModelBase
import app.mobile.client.ui.DividerDecoration
import app.mobile.client.ui.EventTypesAdapter
import app.mobile.client.ui.SpacingDecoration
import app.mobile.client.ui.closedloop.ClosedLoopUiProvider
import app.mobile.client.ui.extensions.errors.showError
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_event_types.*

class EventTypesFragment : ViewModelBase() {
    // Scoped to this fragment, so the view model and its LiveData survive configuration changes
    // while the view is rebuilt.
    private val viewModel: EventTypesViewModel by viewModels()
    // eventId feeds every load and every outgoing navigation; eventTypeGroup is only used for
    // loading.
    private val args: EventTypesFragmentArgs by navArgs()

    // One adapter instance outlives each view; onDestroyView detaches it from the RecyclerView.
    @Inject
    lateinit var adapter: EventTypesAdapter

    @Inject
    lateinit var toggleAlertsView: ToggleAlertsView

    @Inject
    lateinit var sellIntentFactory: SellIntentFactory

    @Inject
    lateinit var closedLoopUiProvider: ClosedLoopUiProvider

    @Inject
    lateinit var logIn: LogIn

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment.
        return inflater.inflate(R.layout.fragment_event_types, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the sell item does not appear.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        (activity as AppCompatActivity).supportActionBar?.let {
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            // A placeholder title that groupNameLiveData overwrites once it emits.
            it.title = getString(R.string.event_buy_tickets)
        }

        // Refresh repeats the onStart load with the same arguments; the spinner is switched off by
        // the loading observer, not here.
        swipe.setOnRefreshListener {
            viewModel
                .loadEventTypes(args.eventId, args.eventTypeGroup)
        }
        mainRecyclerView.layoutManager = LinearLayoutManager(context)
        mainRecyclerView.adapter = adapter
        adapter.errorAdapter = {
        }

        mainRecyclerView.addItemDecoration(DividerDecoration(context, 1))
        // The dimension is truncated to whole pixels by toInt, so 7.8px becomes 7.
        mainRecyclerView.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt()))

        viewModel.dataSource = logIn

        viewModel.groupNameLiveData.observe(viewLifecycleOwner) { ticketGroup ->
            (activity as AppCompatActivity).supportActionBar?.title = ticketGroup
        }
        viewModel.groupTitleLiveData.observe(viewLifecycleOwner) { title ->
            (activity as AppCompatActivity).supportActionBar?.subtitle = title
        }
        viewModel.error.observe(viewLifecycleOwner) {
            showError(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // Because loading drives the spinner, loads started in onStart show it too, not only
            // swipe-triggered ones.
            swipe.isRefreshing = it
        }

        viewModel.eventTypes.observe(viewLifecycleOwner) { data ->
            adapter.submitList(data)
        }

        viewModel.closeRequest.observe(viewLifecycleOwner) {
            // Starts the sell flow for this event; only the event id is supplied, with the other
            // arguments passed as false or null.
            startActivity(sellIntentFactory.createIntent(false, null, args.eventId, null))
        }
        viewModel.groupData.observe(viewLifecycleOwner) {
            // Navigates through the generated directions, passing the emitted group value as the
            // second argument.
            findNavController().navigate(EventTypesFragmentDirections.actionToEventType(args.eventId, it))
        }
        viewModel.selectedEventTypeId.observe(viewLifecycleOwner) { eventTypeId ->
            findNavController().navigate(R.id.action_toEventType, EventTypeFragmentArgs(args.eventId, eventTypeId).toBundle(), null, null)
        }
        viewModel.selectedEventTypeTitle.observe(viewLifecycleOwner) { eventTypeId ->
            // Open the event type on top of the event screen, dropping anything stacked above it
            val navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                .setPopUpTo(R.id.eventV2Fragment, false)
                .build()
            // Navigating to a destination id instead of an action means navOptions alone supply
            // the animations and the pop-up behaviour. Because inclusive is false, eventV2Fragment
            // itself stays on the back stack.
            findNavController().navigate(R.id.eventTypeFragment, EventTypeFragmentArgs(args.eventId, eventTypeId).toBundle(), navOptions, null)
        }

        // The destination reads the name from the "eventName" bundle key.
        viewModel.sellingBlockedMessage.observe(viewLifecycleOwner) { name ->
            findNavController().navigate(R.id.action_toBuyingBlocked, bundleOf("eventName" to name), null, null)
        }

        viewModel.closedLoopInformation.observe(viewLifecycleOwner) { information ->
            closedLoopUiProvider.createDialog(information).show(childFragmentManager, null)
        }

        // Assigned last, after every observer is attached.
        viewModel.selectedSource = toggleAlertsView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.event_types_menu, menu)

        // The menu is inflated first, then the superclass adds any items of its own.
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen reloads the list rather than showing
        // stale data.
        viewModel.loadEventTypes(args.eventId, args.eventTypeGroup)
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so detaching it stops the old RecyclerView from
        // staying referenced through the adapter.
        mainRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sell -> {
                viewModel.sellEvent(args.eventId)
                // Returning true marks the sell item as consumed.
                return true
            }
        }

        // Returning false for every other item, home/up included, lets the activity or default
        // menu handling process it.
        return false
    }
}
