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
import common.IntercomProvider
import feature.sell.draftticket.DraftTicketErrorDetailsViewModel
import help.IntercomManager
import navigation.support.NavControllerLookup
import sell.ticket.navigation.DraftTicketsFragmentArgs
import sell.ticket.navigation.DraftTicketsFragmentBase
import sell.ticket.viewer.DraftTicketViewerViewModel
import app.braredor.OrganizerSection
import toast.Toaster

class DraftTicketsFragment : DraftTicketsFragmentBase() {

    private val args: DraftTicketsFragmentArgs by navArgs()

    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var intercomManager: IntercomManager

    lateinit var orwell: TrackingSinks

    lateinit var remoteConfig: AppRootIntentFactory

    /**
     * Activity-scoped, so this instance is shared with the activity and other fragments; the four
     * below belong to this fragment only.
     */
    private val dorsaVelViewModel: DorsaVelActivityViewModel by activityViewModels()
    private val ticketsViewModel: SellDraftViewModel by viewModels()
    private val transferViewModel: DraftTicketErrorDetailsViewModel by viewModels()
    private val talriTroViewModel: DraftTicketSeatingViewModel by viewModels()
    private val screenTrackingViewModel: DraftTicketViewerViewModel by viewModels()

    fun intercom(): IntercomProvider = intercomManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // The first matching argument wins: a ticket id opens the viewer even when a flag is set,
        // and with no ticket id and neither flag set the list route "tickets" is used.
        val startDestination = when {
            args.ticketId != null -> "ticketViewer/{ticketId}"
            args.transferFirstTickets -> "transferFirstTickets"
            args.talriTroTickets -> "talriTroTickets"
            else -> "tickets"
        }

        setContent {
            // The controller is remembered inside the composition, so it lives only as long as
            // this ComposeView's content.
            val navController = rememberNavController()
            OrganizerSection {
                DraftTicketsNavHost(navController, startDestination, this@DraftTicketsFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DraftViewModelBinder.bindViewModel(this, ticketsViewModel)
        DraftViewModelBinder.bindViewModel(this, transferViewModel)
        DraftViewModelBinder.bindViewModel(this, talriTroViewModel)
        DraftViewModelBinder.bindViewModel(this, screenTrackingViewModel)
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // not added twice on re-creation.
        dorsaVelViewModel.photoUriEvents.observe(viewLifecycleOwner) { step -> handleNavigationEvent(step) }
    }

    // Raw values are navigation action ids.
    private fun handleNavigationEvent(step: DorsaVelStep) {
        when (step) {
            // Steps not listed here are ignored.
            DorsaVelStep.ConfirmDeleteTickets -> NavControllerLookup.findNavController(this).navigateUp()
            DorsaVelStep.MoreInfoTicketCorner -> Toaster.navigate(2131361882, NavControllerLookup.findNavController(this))
            DorsaVelStep.MoreInfoTicketDuplicated -> Toaster.navigate(2131361876, NavControllerLookup.findNavController(this))
            else -> Unit
        }
    }
}
