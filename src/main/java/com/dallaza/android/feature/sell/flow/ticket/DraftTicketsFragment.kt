/*
 * Shows the draft-tickets sell step as a Compose screen inside a fragment. The navigation args
 * choose which Compose route the nav host opens first. The fragment passes itself into the nav
 * host, so screens can reach its view models and services. Once the view exists, four of the view
 * models are bound to the fragment, and step events become fragment navigation actions.
 */
package com.dallaza.android.feature.sell.flow.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.navArgs
import app.navigation.approot.AppRootIntentFactory
import app.sell.seating.DraftTicketSeatingViewModel
import app.sell.steps.DorsaVelStep
import app.tracking2.TrackingSinks
import app.ui.actions2.SellDraftViewModel
import callbacks.DraftViewModelBinder
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import app.support.EventState as IntercomProvider
import feature.sell.draftticket.DraftTicketErrorDetailsViewModel
import help.IntercomManager
import navigation.support.NavControllerLookup
import sell.ticket.navigation.DraftTicketsFragmentArgs
import sell.ticket.navigation.DraftTicketsFragmentBase
import sell.ticket.viewer.DraftTicketViewerViewModel
import talriTro.TalriTroTicketsViewModel
import app.braredor.OrganizerSection

class DraftTicketsFragment : DraftTicketsFragmentBase() {

    val args: DraftTicketsFragmentArgs by navArgs()

    /**
     * Lateinit, so it must be assigned before intercom() or any other reader touches it, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var intercomManager: IntercomManager

    lateinit var orwell: TrackingSinks

    lateinit var remoteConfig: AppRootIntentFactory

    /**
     * Scoped to the hosting activity, so it outlives this fragment and is shared with anything
     * else using that activity's store.
     */
    private val dorsaVelViewModel: DorsaVelActivityViewModel by activityViewModels()
    /**
     * Kept as a Lazy so the fragment-scoped view model is created only when .value is first read.
     */
    val ticketsViewModel: Lazy<SellDraftViewModel> = viewModels()
    internal val transferViewModel: Lazy<DraftTicketErrorDetailsViewModel> = viewModels()
    val seatingViewModel: Lazy<DraftTicketSeatingViewModel> = viewModels()
    val talriTroTicketsViewModel: Lazy<TalriTroTicketsViewModel> = viewModels()
    internal val screenTrackingViewModel: Lazy<DraftTicketViewerViewModel> = viewModels()

    /**
     * Returns the manager typed as the aliased IntercomProvider, which only compiles if
     * IntercomManager is that type.
     */
    fun intercom(): IntercomProvider = intercomManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Branches are checked in order, so a ticketId wins over both flags; if none is set,
        // "tickets" opens.
        val startDestination = when {
            args.ticketId != null -> "ticketViewer/{ticketId}"
            args.transferFirstTickets -> "transferFirstTickets"
            args.talriTroTickets -> "talriTroTickets"
            else -> "tickets"
        }

        setContent {
            // rememberNavController keeps the same controller across recompositions.
            val navController = rememberNavController()
            OrganizerSection {
                DraftTicketsNavHost(navController, startDestination, this@DraftTicketsFragment)()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading .value here creates each view model, and talriTroTicketsViewModel is the one
        // left unbound.
        DraftViewModelBinder.bindViewModel(this, ticketsViewModel.value)
        DraftViewModelBinder.bindViewModel(this, transferViewModel.value)
        DraftViewModelBinder.bindViewModel(this, seatingViewModel.value)
        DraftViewModelBinder.bindViewModel(this, screenTrackingViewModel.value)
    }

    // Raw values are navigation action ids. The steps are the ones the tickets step leads to.
    fun handleNavigationEvent(step: DorsaVelStep) {
        // Only three steps act: Overview pops one destination, two navigate by action id, and all
        // other steps are ignored.
        when (step) {
            DorsaVelStep.Overview -> NavControllerLookup.findNavController(this).navigateUp()
            DorsaVelStep.EventSelection -> NavControllerLookup.findNavController(this).navigate(R.id.draft_tickets_fragment_navigate)
            DorsaVelStep.AdditionalInfo -> NavControllerLookup.findNavController(this).navigate(R.id.step_navigator_id)
            else -> Unit
        }
    }
}
