/*
 * Shows the ticket-type selection step of the sell flow as a Compose screen inside the SolarTheme
 * wrapper, and binds the fragment-scoped view model once the view exists. The screen is built by
 * the TicketTypeContent extension, which passes this fragment's view model and three callbacks.
 * The companion maps the step picked on that screen to navigation directions and moves the
 * fragment's NavController there.
 */
package com.dallaza.android.feature.sell.flow.event_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import callbacks.DraftViewModelBinder.bindViewModel
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import events.EventSelectionHandler
import javax.inject.Inject
import app.util.navigateSafely
import selling.ActionToTicketsDirections
import selling.ActionToUploadTicketsDirections
import selling.HiltBaseFragment
import app.sell.steps.DorsaVelStep
import store.EventTypeStore
import theme.SolarTheme as ShopTheFeedSection
import app.dorsavel.tickettype.SelectTicketTypeViewModel

class SelectTicketTypeFragment : HiltBaseFragment() {

    /**
     * Scoped to the hosting activity, so every fragment of the same activity that asks for it gets
     * one shared instance.
     */
    private val dorsaVelViewModel by activityViewModels<DorsaVelActivityViewModel>()
    /**
     * Scoped to this fragment and internal so the TicketTypeContent extension in this module can
     * hand it to the screen.
     */
    internal val ticketSelectionViewModel: SelectTicketTypeViewModel by viewModels()

    @Inject
    lateinit var eventTypeStore: EventTypeStore

    @Inject
    lateinit var eventSelectionHandler: EventSelectionHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The whole view is a ComposeView, so nothing is inflated from XML and the inflater is not
        // used.
        return ComposeView(requireContext()).apply {
            setContent {
                ShopTheFeedSection {
                    TicketTypeContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called after super.onViewCreated so binding happens only once the view has been created.
        bindViewModel(this, ticketSelectionViewModel)
    }

    companion object {
        /**
         * Called from the screen's step callback with the fragment itself as target, so
         * findNavController resolves against this fragment's host.
         */
        fun navigateByEventType(target: SelectTicketTypeFragment, step: DorsaVelStep) {
            // The steps that can follow the event type (Coordinator's EventTypeSelection).
            val navArgs: NavDirections? = when (step) {
                DorsaVelStep.Tickets -> {
                    ActionToTicketsDirections()
                }
                DorsaVelStep.UploadTickets -> {
                    ActionToUploadTicketsDirections()
                }
                DorsaVelStep.TicketIssuanceMethod -> {
                    ActionOnlyNavDirections(R.id.step_navigator_id_3)
                }
                DorsaVelStep.AdditionalInfo -> {
                    ActionOnlyNavDirections(R.id.step_navigator_id)
                }
                else -> {
                    null
                }
            }
            navArgs?.let { navigateSafely(target.findNavController(), it) }
        }
    }
}
