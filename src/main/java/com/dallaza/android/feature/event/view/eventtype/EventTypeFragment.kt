/*
 * Shows one event type's listings and ticket alerts in a list, and turns each view-model event
 * into navigation, a snackbar, a help-center call or an analytics hit. The view model is scoped to
 * the activity, so its state outlives this fragment's view. Each start reloads the preferred
 * currency and then the event type and alerts for the ids in the navigation arguments;
 * swipe-to-refresh reloads only the event type and alerts. The observers are bound to the view
 * lifecycle: eventUpdates fills the list and isLoading drives the refresh spinner. A scroll
 * listener hides or shows the nav bar group on single-event-type pages.
 */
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
import android.content.Intent
import com.dallaza.android.core.model.id.ID
import app.eventtickets.EventStatus
import com.dallaza.android.feature.account.base.AccountActivity
import com.dallaza.android.feature.browseevents.BrowseEventsActivity
import com.dallaza.android.feature.browseevents.BrowseEventsExtras
import com.dallaza.android.feature.login.ui.login.LoginActivity
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity
import com.google.android.material.snackbar.Snackbar
import help.IntercomManager
import sources.ListingSource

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

    @Inject
    lateinit var intercomManager: IntercomManager

    /**
     * Shared with the hosting activity, so every fragment of that activity sees the same instance,
     * and its state survives this fragment's view being rebuilt.
     */
    private val viewModel by activityViewModels<EventTypeViewModel>()
    private val navArgs: EventTypeFragmentArgs by navArgs()
    private val viewBinding: FragmentEventTypeBinding by viewBinding()

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only the first, so returning to the page refetches. The
        // list is then scrolled back to position 0, so the user does not land where they left off.
        viewModel.run {
            this.loadPreferredCurrency()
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
        // Pull-to-refresh repeats the event type and alert reload from onStart but skips the
        // currency load. The spinner is cleared by the isLoading observer below, not here.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reloadEventTypeAndAlerts(
                navArgs.eventId,
                navArgs.eventTypeId,
                navArgs.hasOneEventType,
            )
        }

        viewBinding.tsRecyclerView.apply {
            // The injected adapter is named through this@EventTypeFragment because inside apply
            // the receiver is the RecyclerView. Without the label, its own adapter property would
            // be picked.
            this.configure(this@EventTypeFragment.adapter)
        }

        // Each observer uses viewLifecycleOwner, so callbacks fire only while the view is started
        // and are removed when the view is destroyed. This lets the handlers below call
        // requireView and requireContext.
        with(viewModel) {
            listingSelectedEventId.observe(viewLifecycleOwner) { onListingSelected(it.listingId, it.eventListingOverlayMode) }
            listingPromotionClicked.observe(viewLifecycleOwner) { onListingPromotionClicked(it) }
            eventTypeEmptyStateEducation.observe(viewLifecycleOwner) { onEmptyStateEducation(it.eventTypeStatus, it.hasOneEventType) }
            createListingFromSubscribedEventCta.observe(viewLifecycleOwner) { onSellFromSubscribed() }
            listingFulfilledTicketCopy.observe(viewLifecycleOwner) { onSellerListingFulfilledTicketInfoClicked() }
            listingClickForAlertId.observe(viewLifecycleOwner) { onListingClickForAlert(it) }
            // The pair holds the listing id first and the alert ids second. Only the listing id
            // decides where navigation goes.
            listingClickForAlertList.observe(viewLifecycleOwner) { onListingClickForMultipleAlerts(it.first, it.second) }
            purchaseConfirmationSupportNavigation.observe(viewLifecycleOwner) { onPurchaseConfirmationSupportClicked(it) }
            registerConfirmationRegisterAsSeller.observe(viewLifecycleOwner) { onRegisterAsSeller() }
            onListingImpression.observe(
                viewLifecycleOwner,
            ) {
                onListingImpression(it)
            }
            approvalListingClick.observe(viewLifecycleOwner) { onApprovalListingClicked() }
            activationRequiredNavigation.observe(viewLifecycleOwner) { onActivationRequired(it) }
            onOpenChat.observe(viewLifecycleOwner) { onOpenChat() }
            onNotifyWhenAvailable.observe(viewLifecycleOwner) { onNotifyWhenAvailable(it) }
            onNotifyMe.observe(viewLifecycleOwner) { onNotifyMe(it) }
            // The payload is shown as snackbar text; onFiltersNoResults below does the same.
            onSpecialFormEnabledForAlert.observe(viewLifecycleOwner) { onSuccessCard(it) }
            // The pair is unpacked as alert id, then listing count.
            onCancelAlert.observe(viewLifecycleOwner) { onCancelAlert(alertId = it.first, listingCount = it.second) }
            onCancelAlertSuccess.observe(viewLifecycleOwner) { onCancelAlertSuccess(it) }
            // Sign-up from this page always passes the event-type copy flag as true.
            onSignUp.observe(viewLifecycleOwner) { onSignUp(loginNavSource = it, hasEventTypeCreateAccountCopy = true) }
            onEditAlert.observe(viewLifecycleOwner) { onEditAlert(it) }
            onLocationPicker.observe(viewLifecycleOwner) { onLocationPicker() }
            onFiltersNoResults.observe(viewLifecycleOwner) { onSuccessCard(it) }

            viewBinding.tsRecyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Offset in pixels from the top of the scrolled content, as reported by
                        // the layout manager.
                        val verticalScrollingOffset = recyclerView.computeVerticalScrollOffset()
                        // Both branches check the current view state, so the view model is told
                        // only when visibility must change. With a single event type and the group
                        // visible, scrolling to 500 hides it once, scrolling on to 900 does
                        // nothing, and returning to 480 or less shows it again. A null view state
                        // matches neither branch.
                        if (navArgs.hasOneEventType &&
                            verticalScrollingOffset > 480 &&
                            viewModel.viewState.value?.navBarGroupVisibility == true
                        ) {
                            viewModel.navBarGroupVisibility(false)
                        } else if (navArgs.hasOneEventType &&
                            verticalScrollingOffset <= 480 &&
                            viewModel.viewState.value?.navBarGroupVisibility == false
                        ) {
                            viewModel.navBarGroupVisibility(true)
                        }
                    }
                },
            )

            // Each emission replaces the adapter's whole item list.
            eventUpdates.observe(viewLifecycleOwner) { adapter.setItems(it.items) }
            isLoading.observe(viewLifecycleOwner) { viewBinding.swipeRefreshLayout.isRefreshing = it }
        }
    }

    // What the page does with each output of its view model that it observes above.

    private fun onListingSelected(listingId: ID, overlayMode: Boolean) {
        // Every listing-opening path ends here. The intent carries the listing id, the event id
        // from the navigation arguments and ListingSource.Listing as its source.
        startActivity(intentFactory.createListingIntent(listingId, "", navArgs.eventId, ListingSource.Listing, true))
    }

    /**
     * Promotion taps and alert listing taps reuse the plain listing path with overlay mode off.
     */
    private fun onListingPromotionClicked(listingId: ID) = onListingSelected(listingId, overlayMode = false)

    private fun onListingClickForAlert(listingId: ID) = onListingSelected(listingId, overlayMode = false)

    private fun onListingClickForMultipleAlerts(listingId: ID, alertIds: List<String>) =
        onListingSelected(listingId, overlayMode = false)

    /**
     * Sends a Listing Impression event to the rudder_event sink, with the listing's UUID under
     * listing_id. One event is sent per emission from the view model, with no deduplication here.
     */
    private fun onListingImpression(listingId: ID) =
        analytics.tracker(listOf("rudder_event"), "Listing Impression", mapOf("listing_id" to listingId.extractUUID()))

    /**
     * Shows the same education text whatever the status or event type count.
     */
    private fun onEmptyStateEducation(eventTypeStatus: EventStatus?, hasOneEventType: Boolean) =
        onSuccessCard(getString(R.string.event_type_empty_state_education))

    /**
     * The sell option is requested from the view model with this page's event and event type ids.
     */
    private fun onSellFromSubscribed() = viewModel.requestSellOption(navArgs.eventId, navArgs.eventTypeId)

    /**
     * The help paths go through IntercomManager: fulfilled-ticket info opens the help center, a
     * support link is handed over as a deep link, and chat opens the messenger.
     */
    private fun onSellerListingFulfilledTicketInfoClicked() = intercomManager.showHelpCenter()

    private fun onPurchaseConfirmationSupportClicked(link: String) = intercomManager.handleDeepLink(link)

    private fun onOpenChat() = intercomManager.showMessenger()

    /**
     * Seller registration, approval listing taps and activation-required listings all open KYC
     * verification.
     */
    private fun openAccountVerification() = startActivity(Intent(requireContext(), KycActivity::class.java))

    private fun onRegisterAsSeller() = openAccountVerification()

    private fun onApprovalListingClicked() = openAccountVerification()

    private fun onActivationRequired(listingId: ID) = openAccountVerification()

    /**
     * Opens LoginActivity with no extras, whatever source is passed.
     */
    private fun onSignUp(loginNavSource: String, hasEventTypeCreateAccountCopy: Boolean) =
        startActivity(Intent(requireContext(), LoginActivity::class.java))

    /** Ticket alerts are set, edited and cancelled on the account's ticket-alerts page. */
    private fun openTicketAlerts(alertId: String?) = startActivity(
        Intent(requireContext(), AccountActivity::class.java)
            .putExtra("arg_start_screen", AccountActivity.AccountStartScreen.EvleZa)
            .putExtra("arg_ticket_alert_id", alertId),
    )

    /**
     * Notify requests open the ticket-alerts page with a null alert id, while edit and cancel pass
     * the alert they concern.
     */
    private fun onNotifyWhenAvailable(eventTypeId: ID) = openTicketAlerts(null)

    private fun onNotifyMe(eventTypeId: ID) = openTicketAlerts(null)

    private fun onEditAlert(alertId: String) = openTicketAlerts(alertId)

    private fun onCancelAlert(alertId: String, listingCount: Int) = openTicketAlerts(alertId)

    /**
     * The success message from the view model is shown as is.
     */
    private fun onCancelAlertSuccess(message: String) = onSuccessCard(message)

    /**
     * requireView throws when there is no view; the view-lifecycle observers keep calls within the
     * view's lifetime.
     */
    private fun onSuccessCard(message: String) = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()

    /**
     * The location picker is the browse-events screen opened with default extras.
     */
    private fun onLocationPicker() =
        startActivity(BrowseEventsActivity.Launcher.createIntent(requireContext(), BrowseEventsExtras()))
}
