/*
 * Shows the list of types for one event as Compose content, unless the navigation arguments
 * already name a type. In that case the user is sent straight to that type and this screen is
 * removed from the back stack. When referral info arrives with the arguments, it is handed to the
 * referral handler once the fragment is created. The Compose content gets the fragment itself, so
 * it can reach the injected dependencies and call showSellDialog.
 */
package com.dallaza.android.feature.event.view.eventtypes

import analytics.AnalyticsComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.feature.event.R
import dagger.hilt.android.AndroidEntryPoint
import directions.EventTypesDirections
import eventtypes.BaseFragment
import eventtypes.EventTypesArgs
import formatting.EventTypeFormatter
import javax.inject.Inject
import listeners.EventTypeListener
import loading.hideLoadingOverlay
import referral.ReferralHandler
import sell.SellEntryPointProvider
import sellnavigation.SellNavigator
import theme.ThemeWrapper
import tickets.TicketCountProvider
import tracking.EventTypeTracker

@AndroidEntryPoint
public class EventTypesFragment : BaseFragment() {
    /**
     * Read from the fragment's arguments on first access; eventReferralInfo and eventTypeId may be
     * null, and null means their steps are skipped.
     */
    private val args: EventTypesArgs by navArgs()

    @Inject
    public lateinit var eventTypeListener: EventTypeListener

    @Inject
    public lateinit var eventTypeFormatter: EventTypeFormatter

    @Inject
    public lateinit var sellEntryPointProvider: SellEntryPointProvider

    @Inject
    public lateinit var eventTypeTracker: EventTypeTracker

    @Inject
    public lateinit var referralHandler: ReferralHandler

    @Inject
    public lateinit var ticketCountProvider: TicketCountProvider

    @Inject
    public lateinit var sellNavigator: SellNavigator

    @Inject
    public lateinit var eventTypeRepository: AnalyticsComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs again whenever the fragment is recreated, so the same referral info can be
        // passed to the handler more than once.
        args.eventReferralInfo?.also { eventReferralInfo ->
            referralHandler.onEventReferralInfoReceived(eventReferralInfo, args.eventId)
        }
    }

    /**
     * Even when it navigates away, this still builds and returns the view. Popping up to
     * event_types_fragment inclusively removes this screen, so pressing back on the opened type
     * skips the list.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A known event type skips the list and opens that type directly
        args.eventTypeId?.let { eventTypeId ->
            findNavController().navigate(
                resId = R.id.to_event_type,
                args = EventTypesDirections.toEventType(
                    args.eventId,
                    eventTypeId,
                    true
                ).arguments,
                navOptions = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_right)
                    .setExitAnim(R.anim.level_list_close)
                    .setPopEnterAnim(R.anim.level_list_open)
                    .setPopExitAnim(R.anim.slide_out_right)
                    .setPopUpTo(R.id.event_types_fragment, inclusive = true)
                    .build()
            )
        }

        // The ComposeView uses the fragment's context, so it must be created while the fragment is
        // attached.
        return ComposeView(context = requireContext()).apply {
            setContent {
                ThemeWrapper {
                    // Both the fragment and the ComposeView are passed down, so the content can
                    // reach the fragment's public injected members.
                    EventTypesContent(
                        fragment = this@EventTypesFragment,
                        rootView = this
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideLoadingOverlay(view)
    }

    /**
     * The tag check keeps a second call from stacking another sell dialog while one is already
     * shown. Using the child fragment manager ties the dialog to this fragment's lifecycle.
     */
    fun showSellDialog(event: Event) {
        if (childFragmentManager.findFragmentByTag("sell_dialog") == null) {
            sellEntryPointProvider.create(event).show(childFragmentManager, "sell_dialog")
        }
    }
}
