package com.dallaza.android.feature.event.view.eventtype

import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.event.R
import com.dallaza.android.feature.event.databinding.FragmentEventTypeBinding
import view.decor.ComponentAdapter
import dates.DateFormatter
import app.navigation2.EventIntentFactory
import app.eventtype2.EventTypeFragmentArgs
import app.eventtype2.EventTypeFragmentBase
import eventtypemapping.EventTypeMapper
import eventtypenavigation.EventTypeNavigator
import filters.FilterState
import images.ImageLoader
import insets.applyWindowInsets
import listing.ListingIntentFactory
import lists.configure
import prices.PriceFormatter
import pricing.TicketPricingHelper
import sorting.SortOrderProvider
import subtitles.EventSubtitleFormatter
import tickets.TicketFormatter
import javax.inject.Inject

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

    /**
     * Scoped to the activity, so the view model outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    private val viewModel by activityViewModels<EventTypeViewModel>()
    private val navArgs: EventTypeFragmentArgs by navArgs()
    private val viewBinding by viewBinding<FragmentEventTypeBinding>()

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen reloads the currency and the event type
        // data.
        viewModel.run {
            this.loadPreferredCurrency()
            this.reloadEventTypeAndAlerts(
                navArgs.eventId,
                navArgs.eventTypeId,
                navArgs.hasOneEventType,
            )
        }
        viewBinding.tsRecyclerView.h0(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()
        // Pull-to-refresh reloads with the same arguments as onStart but does not reload the
        // preferred currency.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reloadEventTypeAndAlerts(
                navArgs.eventId,
                navArgs.eventTypeId,
                navArgs.hasOneEventType,
            )
        }

        viewBinding.tsRecyclerView.apply {
            this.configure(this@EventTypeFragment.adapter)
        }

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // aren't stacked when the view is recreated.
        with(viewModel) {
            listingSelectedEventId.observe(viewLifecycleOwner) { onListingSelected(it.listingId, it.eventListingOverlayMode) }
            listingPromotionClicked.observe(viewLifecycleOwner) { onListingPromotionClicked(it) }
            eventTypeEmptyStateEducation.observe(viewLifecycleOwner) { onEmptyStateEducation(it.eventTypeStatus, it.hasOneEventType) }
            createListingFromSubscribedEventCta.observe(viewLifecycleOwner) { onSellFromSubscribed() }
            listingFulfilledTicketCopy.observe(viewLifecycleOwner) { onSellerListingFulfilledTicketInfoClicked() }
            listingClickForAlertId.observe(viewLifecycleOwner) { onListingClickForAlert(it) }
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
            onSpecialFormEnabledForAlert.observe(viewLifecycleOwner) { onSuccessCard(it) }
            onCancelAlert.observe(viewLifecycleOwner) { onCancelAlert(alertId = it.first, listingCount = it.second) }
            onCancelAlertSuccess.observe(viewLifecycleOwner) { onCancelAlertSuccess(it) }
            // Sign-up opened from here always asks for the event-type account copy.
            onSignUp.observe(viewLifecycleOwner) { onSignUp(loginNavSource = it, hasEventTypeCreateAccountCopy = true) }
            onEditAlert.observe(viewLifecycleOwner) { onEditAlert(it) }
            onLocationPicker.observe(viewLifecycleOwner) { onLocationPicker() }
            onFiltersNoResults.observe(viewLifecycleOwner) { onSuccessCard(it) }

            viewBinding.tsRecyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Total offset from the top of the list in pixels, not the per-event dy
                        // delta.
                        val verticalScrollingOffset = recyclerView.computeVerticalScrollOffset()
                        // Only for single-event-type screens: hides the nav bar group past 480 px
                        // of scroll and shows it again at 480 or less. Each branch checks the
                        // current state, so the view model is called only on a change, not on
                        // every scroll frame. At an offset of 500 with the bar visible it hides;
                        // at 300 with it hidden it shows. If viewState has no value yet, neither
                        // branch runs.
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
        }
    }
}
