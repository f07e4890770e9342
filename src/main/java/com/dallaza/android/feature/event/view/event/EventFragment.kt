/*
 * Shows one event's screen as a Compose tree and turns the actions raised inside it into
 * navigation, activity launches or other handlers. Arguments come from the navigation graph:
 * onCreate passes any referral info to the referral handler. onCreateView first jumps to an event
 * type's listings when an event type id is given, then builds a callbacks object and hands it,
 * with the event id and date-listing parameters, to EventRouter. The router view model's current
 * state is read on demand, in the ticket shop callback and on resume, so those steps only act once
 * content has loaded.
 */
package com.dallaza.android.feature.event.view.event

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.autobuy3.AutoBuyEntryPoint
import app.browse.BrowseEventsContextHolder
import app.calendar.CalendarLauncher
import app.data.ProviderFactory
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.ui.navigation.EventDateListingsDeepLinkParams
import com.dallaza.android.feature.event.R
import dagger.hilt.android.AndroidEntryPoint
import app.navigation2.EventIntentFactory
import app.eventrouter.FragmentActionInvoker
import app.eventrouter.ReportOrTicketCallback
import app.eventrouter.EventFragmentArgs
import app.eventrouter.EventRouter
import app.eventrouter.EventRouterViewModel
import app.eventrouter.EventScreenCallbacks
import app.eventrouter.InjectableEventFragment
import androidx.core.os.bundleOf
import app.eventrouter.EventActionCallback
import app.eventrouter.EventIdCallback
import app.eventrouter.EventTypeSelectedHandler2
import app.eventrouter.SellDialogOrImageCallback
import app.eventrouter.ShareEventHandler
import com.dallaza.android.feature.browseevents.BrowseEventsActivity
import com.dallaza.android.feature.browseevents.BrowseEventsExtras
import java.time.LocalDate
import sources.ListingSource
import app.ui.feed.FeedBlockRenderer
import help.IntercomManager
import app.braredor.CalteFenSection
import javax.inject.Inject
import listing.ListingIntentFactory
import app.collections.LongListHolder
import teltaria.navigation.TeltaRiaIntents
import referral.ReferralHandler
import app.sell.entrypoint.SellEntryPointFactory
import app.tracking2.TrackingSinks
import ui.setupForInsets
import app.userdetails.intents.PreferredCurrencyIntents

/**
 * Hilt injects the fields below before onCreate runs, so every lateinit field is set by the time
 * any lifecycle method or callback reads it.
 */
@AndroidEntryPoint
class EventFragment : InjectableEventFragment() {

    @Inject
    lateinit var referralHandler: ReferralHandler

    @Inject
    lateinit var sellEntryPointProvider: SellEntryPointFactory

    @Inject
    lateinit var intercomManager: IntercomManager

    @Inject
    lateinit var userReportIntentFactory: LongListHolder

    @Inject
    lateinit var calendarIntentFactory: CalendarLauncher

    @Inject
    lateinit var browseEventsIntentFactory: BrowseEventsContextHolder

    /**
     * Passed unchanged to EventRouter, which receives no other tracking object from this fragment.
     */
    @Inject
    lateinit var orwell: TrackingSinks

    @Inject
    lateinit var jalroRelIntentFactory: TeltaRiaIntents

    @Inject
    lateinit var socialExportedUi: FeedBlockRenderer

    @Inject
    lateinit var autoBuyExportedUi: AutoBuyEntryPoint

    @Inject
    lateinit var adsUi: ListingIntentFactory

    @Inject
    lateinit var analyticsUi: EventIntentFactory

    @Inject
    lateinit var preferredCurrencyFactory: PreferredCurrencyIntents

    /**
     * Read lazily from the fragment's arguments; eventId is used for referrals, listing intents,
     * the router and event type navigation.
     */
    private val navArgs by navArgs<EventFragmentArgs>()
    /**
     * Scoped to this fragment, so its state survives view recreation and is read synchronously
     * wherever it is needed.
     */
    private val viewModel: EventRouterViewModel by viewModels()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on each creation of this fragment, including recreation, because the arguments are
        // kept; nothing happens when no referral info was passed.
        navArgs.referralInfo?.let {
            referralHandler.handleReferral(it, navArgs.eventId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Navigation starts before the view is built; because the target pops this fragment, the
        // Compose view created below belongs to an entry that is being removed.
        navArgs.eventTypeId?.let { eventTypeId -> navigateToEventTypeListings(eventTypeId) }

        // The handlers that need the fragment hold it and act when called: screens open through
        // the nav graph or as activities, sheets on childFragmentManager.
        val callbacks = EventScreenCallbacks(
            onBack = FragmentActionInvoker(this, 0),
            onEPTSLinkClicked = {
                val event = (viewModel.state.value as? EventRouterViewModel.ScreenState.Content)?.event
                event?.ticketShopUrl?.let { EventActionCallback(this, 0).invoke(it) }
            },
            onOpenBrowseEvents = {
                startActivity(BrowseEventsActivity.Launcher.createIntent(browseEventsIntentFactory.context, BrowseEventsExtras()))
            },
            onOpenCalendar = { ProviderFactory(this, 2)() },
            onOpenEvent = { id -> startActivity(analyticsUi.buildEventIntent(id)) },
            onOpenEventInfo = EventIdCallback(this, 0),
            onOpenEventType = EventTypeSelectedHandler2(this),
            onOpenFacebookPage = EventActionCallback(this, 0),
            onOpenIntercomArticle = { intercomManager.handleDeepLink(it) },
            onOpenLink = EventActionCallback(this, 0),
            onOpenListing = { id ->
                startActivity(adsUi.createListingIntent(id, "", navArgs.eventId, ListingSource.Listing, true))
            },
            onOpenTeltaRia = { id -> startActivity(jalroRelIntentFactory.createIntent(id, true, false)) },
            onOpenUrl = EventActionCallback(this, 0),
            onReport = ReportOrTicketCallback(this, 0),
            onSell = SellDialogOrImageCallback(this, 0),
            onShare = ShareEventHandler(this),
            onSkipToEventType = { eventTypeId -> navigateToEventTypeListings(eventTypeId) },
            onOpenCurrencySelection = { startActivity(preferredCurrencyFactory.createIntent()) },
            onOpenSettings = {
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName),
                )
            },
        )

        // Missing arguments or a missing key give null, which the router call replaces with a
        // default.
        val params = arguments?.let {
            // From API 33 the typed getParcelable is used; older versions fall back to the
            // deprecated untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "dateListingsParams",
                    EventDateListingsDeepLinkParams::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<EventDateListingsDeepLinkParams>("dateListingsParams")
            }
        }

        // The whole fragment view is a ComposeView, so no XML layout is inflated here.
        return ComposeView(requireContext()).apply {
            setContent {
                CalteFenSection {
                    // With no date-listing parameters, the router gets today's date and an empty
                    // list, for example the current day with no filters set.
                    EventRouter(
                        orwell = orwell,
                        eventId = navArgs.eventId,
                        feedBlockRenderer = socialExportedUi,
                        autoBuyEntryPoint = autoBuyExportedUi,
                        eventRouterCallbacks = callbacks,
                        eventDateListingsParams = params ?: EventDateListingsDeepLinkParams(LocalDate.now(), emptyList()),
                    )
                }
            }
        }
    }

    /**
     * Reports the event as opened again on every resume, but only after content has loaded. For
     * any other state nothing is sent. The id comes from the content's evleZa.
     */
    override fun onResume() {
        super.onResume()
        (viewModel.state.value as? EventRouterViewModel.ScreenState.Content)?.let {
            // The KDoc says the state must be Content; at first resume it usually is not, so this
            // call fires mainly when returning to the screen.
            viewModel.onOpenEvent(it.event.id, isNewEvent = true, it.screenType)
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applied here rather than in onCreateView because the view only exists after onCreateView
        // returns.
        view.setupForInsets()
    }

    /**
     * Shared by the eventTypeEventId argument path and the onSkipToEventType callback. The bundle
     * always sets hasOneEventType to true. popUpTo eventFragment with inclusive set removes this
     * screen, so back from the event type listings leaves the graph instead of returning here; the
     * four animations slide forward to the right and back to the left.
     */
    private fun navigateToEventTypeListings(eventTypeId: ID) {
        findNavController().navigate(
            R.id.eventTypeFragment,
            bundleOf("eventId" to navArgs.eventId, "eventTypeId" to eventTypeId, "hasOneEventType" to true),
            NavOptions.Builder()
                .setPopUpTo(R.id.eventFragment, true)
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left)
                .setPopExitAnim(R.anim.slide_out_right)
                .build(),
        )
    }
}
