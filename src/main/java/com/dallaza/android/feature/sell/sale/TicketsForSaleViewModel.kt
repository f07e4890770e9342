/*
 * Drives the sell tab screen. For a logged-in user, loadTickets hands loading to LoadTicketsTask
 * on the io dispatcher. For a logged-out user, it builds a one-item list with an empty-state
 * message chosen by a feature flag, tracks the tab view and pushes the list through listState.
 * onSellClicked reads hasActiveDraft to choose between resuming a draft and starting a new
 * listing, so that flag must be current before a click. observeLogin routes login results and
 * errors to callbacks bound to this view model and disposes of them through disposeBag.
 */
package com.dallaza.android.feature.sell.sale

import adapters.ConsumerAdapter
import analytics.LoginTracking
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import callbacks.ErrorCallback
import callbacks.ResultCallback
import com.dallaza.android.tracking.source.ListingCreation
import com.dallaza.android.tracking.source.ListingCreation.SellStartedSource
import compose.ComposeLambda
import dispatchers.CoroutineDispatchers
import drafts.GetActiveDraft
import drafts.ResetActiveDraft
import emptystate.EmptyStateContent
import events.Event
import events.SingleLiveEvent
import flags.FeatureFlag
import flags.FeatureFlagConfig
import handlers.ErrorHandlerAdapter
import items.DividerItem
import kotlinx.coroutines.launch
import loading.HasLoading
import login.LogIn
import observers.CallbackObserver
import onboarding.OnboardingCache
import states.ListState
import tickets.LoadTicketsTask
import tickets.NoTicketsMessage
import tracking.Orwell
import usecases.GetTicketsForSale
import users.UserManager

class TicketsForSaleViewModel(
    private val application: Application,
    private val getTicketsForSale: GetTicketsForSale,
    private val getActiveDraft: GetActiveDraft,
    resetActiveDraft: ResetActiveDraft,
    private val user: UserManager,
    private val logIn: LogIn,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val orwell: Orwell,
    private val featureFlagConfig: FeatureFlagConfig,
    private val onboardingCache: OnboardingCache
) : BaseViewModel(), HasLoading {

    override val isLoading = MutableLiveData<Boolean>()
    override val error = MutableLiveData<Event<Throwable>>()

    /**
     * Decides which event onSellClicked sends; it starts false, so until it is set a click starts
     * a new listing.
     */
    var hasActiveDraft = false

    val listState = SingleLiveEvent<ListState>()
    val emptyStateVisible = SingleLiveEvent<Boolean>()
    val urlEvent = SingleLiveEvent<Pair<String, String>>()
    val startNewListingEvent = SingleLiveEvent<Unit>()
    val continueDraftEvent = SingleLiveEvent<Unit>()
    val showOnboardingEvent = SingleLiveEvent<Unit>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val emptyLoading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()

    /**
     * Only the new-listing branch records a sell start with the sell tab as source, and it does so
     * before the event is sent; resuming a draft is not tracked.
     */
    fun onSellClicked() {
        if (hasActiveDraft) {
            continueDraftEvent.send(Unit)
        } else {
            ListingCreation.startSell(
                orwell.listingCreation,
                null,
                SellStartedSource.SellTab
            )
            startNewListingEvent.send(Unit)
        }
    }

    /**
     * The refresh flag is passed only to LoadTicketsTask; the logged-out branch builds its list
     * right here and makes no load call.
     */
    fun loadTickets(refresh: Boolean) {
        if (user.isLoggedIn()) {
            viewModelScope.launch(coroutineDispatchers.io, block = LoadTicketsTask(this, refresh, null))
        } else {
            // The flag defaults to true, so without a configured value the revamped empty state is
            // shown; each branch pairs its own item key with its composable.
            val emptyStateMessage = if (featureFlagConfig.getFeatureFlag(FeatureFlag.SellEducationalRevamp, true)) {
                DividerItem(
                    "EMPTY_MESSAGE_REVAMP",
                    ComposeLambda(1536766978, EmptyStateContent(1, this), true)
                )
            } else {
                DividerItem(
                    "NO_TICKETS_FOR_SALE",
                    ComposeLambda(2066738210, NoTicketsMessage(this), true)
                )
            }
            val items = listOf(emptyStateMessage)
            emptyLoading.postValue(true)
            // A logged-out user is tracked as having no listings, with the modal reported as shown
            // unless the educational-modal flag turns it off.
            trackSellTabViewed(
                firstTimeSellerModalShown = true,
                hasListings = false
            )
            listState.send(ListState.Content(items))
            // The message travels inside the content list, so the separate empty state is hidden
            // and loading is switched off.
            emptyStateVisible.send(false)
            isLoading.postValue(false)
        }
    }

    /**
     * firstTimeSellerModalShown is reported true only when both the argument and
     * DorsaVelEducationalModal (default true) hold.
     */
    fun trackSellTabViewed(firstTimeSellerModalShown: Boolean, hasListings: Boolean) {
        val tracker = orwell.sellTabTracker
        // Example: a call with (true, false) while the educational-modal flag is off sends
        // firstTimeSellerModalShown false and hasListings false.
        tracker.track(
            listOf("rudder_event"),
            "Sell Tab Viewed",
            mapOf(
                "firstTimeSellerModalShown" to (
                    firstTimeSellerModalShown &&
                        featureFlagConfig.getFeatureFlag(
                            FeatureFlag.DorsaVelEducationalModal,
                            true
                        )
                    ),
                "hasListings" to hasListings
            )
        )
    }

    // Starts the login flow for selling; the subscription lives as long as this view model.
    fun observeLogin() {
        // The second argument is false here; results go to ResultCallback and errors to
        // ErrorCallback, both bound to this view model.
        val loginResult = logIn.observe(LoginTracking.TrackerTrigger.DorsaVel, false)
        val observer = CallbackObserver(
            ConsumerAdapter(ResultCallback(3, this)),
            ErrorHandlerAdapter(ErrorCallback(5, this), 1)
        )
        loginResult.subscribe(observer)
        // disposeBag ties the subscription to this view model's lifetime; each call adds another
        // live subscription, so repeated calls deliver each result more than once.
        disposeBag.add(observer)
    }

}
