/*
 * Hosts the event info screen: once the view exists it sets the toolbar as the action bar, wires
 * pull-to-refresh to the view model, sets up the list with the injected adapter and subscribes to
 * the view model's LiveData streams against the view lifecycle. onStart then passes the eventId
 * navigation argument to the view model, after observers are already attached. The injected artist
 * grid and "fans also like" views are handed to the view model at the end of view setup. The
 * fragment registers as a menu provider but adds no items and handles no selections.
 */
package com.dallaza.android.feature.event.view.event

import actions.ActionDispatch
import adapters.EventInfoAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import artists.ArtistsInEventGridView
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.CallbackDispatch
import callbacks.CallbackRelay
import com.dallaza.android.feature.event.R
import com.dallaza.android.feature.event.databinding.FragmentEventInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import eventinfo.EventInfoFragmentArgs
import eventinfo.EventInfoViewModel
import fans.FansAlsoLikeView
import helpers.EventHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.ListenerDispatch
import observers.ObserverBridge
import observers.ObserverDispatch
import observers.ObserverRelay
import observers.ObserverSwitch
import recycler.RecyclerViews
import views.ViewSetup

@AndroidEntryPoint
class EventInfoFragment : Fragment(R.layout.fragment_event_info), MenuProvider {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation and
     * configuration changes.
     */
    private val viewModel: EventInfoViewModel by viewModels()
    private val navArgs: EventInfoFragmentArgs by navArgs()
    private val viewBinding: FragmentEventInfoBinding by viewBinding()

    /**
     * Hilt fills these injected fields when the fragment attaches, so they are ready before
     * onViewCreated uses them.
     */
    @Inject
    lateinit var adapter: EventInfoAdapter

    @Inject
    lateinit var eventHelper: EventHelper

    @Inject
    lateinit var artistsInEventGridView: ArtistsInEventGridView

    @Inject
    lateinit var fansAlsoLikeView: FansAlsoLikeView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewSetup.prepare(view)
        // Tied to viewLifecycleOwner at RESUMED, so the provider is active only while the view is
        // resumed and is removed automatically when the view is destroyed.
        requireActivity()
            .addMenuProvider(
                this,
                viewLifecycleOwner,
                Lifecycle.State.RESUMED
            )
        (activity as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.let { supportActionBar ->
            supportActionBar.u(true)
            supportActionBar.p(true)
            supportActionBar.s(true)
            supportActionBar.y(getString(R.string.all_back_navigation_label))
        }
        viewBinding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                // refreshData is called in a coroutine on the fragment's lifecycleScope, so a
                // refresh in progress is cancelled when the fragment is destroyed.
                lifecycleScope.launch {
                    viewModel.refreshData(animated = true)
                }
            }
        }
        RecyclerViews.setup(viewBinding.recyclerView, adapter, 28)
        // Each observer is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed and added again on recreation without piling up duplicates.
        viewModel.infoViewEntities.observe(viewLifecycleOwner, ObserverDispatch(4, this))
        viewModel.navigateToAllEvents.observe(viewLifecycleOwner, ObserverRelay(8, this))
        viewModel.navigateToEventTicketListing.observe(viewLifecycleOwner, ObserverSwitch(5, this))
        viewModel.navigateToProfile.observe(viewLifecycleOwner, ObserverBridge(8, this))
        viewModel.showInfoDialog.observe(viewLifecycleOwner, CallbackDispatch(5, this))
        viewModel.shouldResetScroll.observe(viewLifecycleOwner, ListenerDispatch(3, this))
        viewModel.setRegistrationReminderPendingConfirmation.observe(viewLifecycleOwner, ActionDispatch(6, this))
        viewModel.navigateToPreSalesLandingPage.observe(viewLifecycleOwner, CallbackRelay(6, this))
        viewModel.fansAlsoLikeView = fansAlsoLikeView
        viewModel.artistsInEventGridView = artistsInEventGridView
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so returning to the screen hands the eventId to
        // the view model again.
        viewModel.onStart(navArgs.eventId)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

    /**
     * Returning false leaves every menu selection to other handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
}
