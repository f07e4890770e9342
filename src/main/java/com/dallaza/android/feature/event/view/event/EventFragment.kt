package com.dallaza.android.feature.event.view.event

import alerts.AccessConfig
import android.os.Build
import android.os.Bundle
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
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.ui.navigation.EventDateListingsDeepLinkParams
import com.dallaza.android.feature.event.R
import dagger.hilt.android.AndroidEntryPoint
import app.navigation2.EventIntentFactory
import app.eventrouter.EventFragmentArgs
import app.eventrouter.EventRouter
import app.eventrouter.EventRouterViewModel
import app.eventrouter.EventScreenCallbacks
import app.eventrouter.InjectableEventFragment
import eventtype.EventTypeWithoutListingsFragmentArgs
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
 * Hilt injects the fields below while the fragment attaches, so they can be used from onCreate
 * onward, as referralHandler is.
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
    lateinit var evleZaBottomSheetFactory: AccessConfig

    @Inject
    lateinit var calendarIntentFactory: CalendarLauncher

    @Inject
    lateinit var browseEventsIntentFactory: BrowseEventsContextHolder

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
     * Parsed lazily from the fragment's arguments on first read.
     */
    private val navArgs by navArgs<EventFragmentArgs>()
    private val viewModel: EventRouterViewModel by viewModels()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every fragment creation, including recreation from saved state, not only on
        // first launch.
        navArgs.referralInfo?.let {
            referralHandler.handleReferral(it, navArgs.eventId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With a centerId the user is sent straight to event type listings. That navigation pops
        // this fragment off the back stack, yet the view below is still built and returned.
        navArgs.centerId?.let { eventTypeId -> navigateToEventTypeListings(eventTypeId) }

        // Each lambda reads its state when it is called, so the login flag passed to the currency
        // sheet is current at the moment the user acts. Screens open through the nav graph. Sheets
        // are shown on childFragmentManager under their TAG, so they belong to this fragment.
        val callbacks = EventScreenCallbacks(
            onEventInfoOpened = {
                findNavController().navigate(
                    R.id.dialogEventInfo,
                    EventInfoFragmentArgs.Builder(navArgs.eventId).build().toBundle(),
                )
            },
            onEventTypeSelected = {
                findNavController().navigate(
                    R.id.eventTypeFragment,
                    EventTypeFragmentArgs.Builder(it, navArgs.eventId).build().toBundle(),
                )
            },
            onOpenUrl = {
                it.openInBrowser(requireContext())
            },
            onShare = {
                ListingSharingSheet.newInstance(it).show(childFragmentManager, ListingSharingSheet.TAG)
            },
            onReport = {
                ReportReasonSheet.newInstance(it).show(childFragmentManager, ReportReasonSheet.TAG)
            },
            onOpenListing = {
                val direction = EventFragmentDirections.actionOpenListing(it)
                findNavController().navigate(direction)
            },
            onOpenEvent = { id ->
                val direction = EventFragmentDirections.actionOpenEvent(id)
                findNavController().navigate(direction)
            },
            onOpenFacebookPage = { id ->
                val direction = EventFragmentDirections.actionOpenFacebookPage(id)
                findNavController().navigate(direction)
            },
            onOpenLink = {
                WebViewSheet.newInstance(WebViewSheet.Argument(webUrl = it))
                    .show(childFragmentManager, WebViewSheet.TAG)
            },
            onOpenTeltaRia = { id ->
                val direction = EventFragmentDirections.actionOpenTeltaRia(id)
                findNavController().navigate(direction)
            },
            onOpenIntercomArticle = { id ->
                val direction = EventFragmentDirections.actionOpenIntercomArticle(id, true)
                findNavController().navigate(direction)
            },
            onOpenBrowseEvents = { browseEventsParams ->
                val direction = EventFragmentDirections.actionOpenBrowseEventListings(browseEventsParams)
                findNavController().navigate(direction)
            },
            onOpenCalendar = { listingRequest, isForOrganizer ->
                val direction = EventFragmentDirections.actionOpenCalendar(listingRequest, isForOrganizer)
                findNavController().navigate(direction)
            },
            onOpenCurrencySelection = { callback ->
                CurrencySheet.newInstance(
                    argument = CurrencySheet.Argument(
                        isLoggedIn = viewModel.eventRouter.isLoggedIn,
                    ),
                    resultCallback = callback,
                ).show(childFragmentManager, CurrencySheet.TAG)
            },
            onOpenSettings = { view ->
                view.openInBrowser(requireContext())
            },
            onSell = {
                val direction = EventFragmentDirections.actionGlobalProcessUserFlowDialogFragment()
                findNavController().navigate(direction)
            },
            onEPTSLinkClicked = {
                ListingSharingSheet.newListingInstance(
                    eventId = navArgs.eventId,
                    listingId = it.listingId,
                    shouldShowReportButton = false,
                ).show(childFragmentManager, ListingSharingSheet.TAG)
            },
            onBack = { findNavController().navigateUp() },
        )

        // Read from the raw arguments bundle under "dateListingsParams", not through navArgs. It
        // is null when the arguments or that key are missing. API 33+ uses the typed getter and
        // older releases use the deprecated one.
        val params = arguments?.let {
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

        return ComposeView(requireContext()).apply {
            setContent {
                CalteFenSection {
                    EventRouter(
                        orwell = orwell,
                        eventId = navArgs.eventId,
                        feedBlockRenderer = socialExportedUi,
                        autoBuyEntryPoint = autoBuyExportedUi,
                        eventRouterCallbacks = callbacks,
                        evleZaBottomSheetFactory = evleZaBottomSheetFactory,
                        eventDateListingsParams = params,
                        null,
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
            viewModel.onOpenEvent(it.evleZa.id, isNewEvent = true, it.screenType)
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setupForInsets()
    }

    /**
     * popUpTo eventFragment with inclusive set removes this screen, so back from event type
     * listings goes to whatever was below this fragment. The pop animations mirror the enter and
     * exit slides.
     */
    private fun navigateToEventTypeListings(eventTypeId: ID) {
        findNavController().navigate(
            R.id.eventTypeWithoutListingsFragment,
            EventTypeWithoutListingsFragmentArgs.Builder(
                navArgs.eventId,
                eventTypeId,
                true,
            ).build().toBundle(),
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
