/*
 * Backs the sell tab by exposing LiveData and one-shot event streams that the screen observes, and
 * reports screen events to orwell. showEmptyState branches on login state: for logged-in users
 * CreateScreenLambda builds the screen in viewModelScope, and logged-out users get one
 * flag-selected info component posted at once. onSellButtonClicked uses hasActiveListings to
 * choose between an already-listed event and tracking followed by a sell-start event. errors and
 * loading fulfil ResultViewModel.
 */
package app.sell.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.ResultViewModel
import app.deeplink.FeatureFlag2 as FeatureFlag
import app.deeplink.FeatureToggles
import app.factory.CoroutineDispatchers
import fetch.Fetcher
import app.cache.OnboardingCache
import app.support.Event2 as Event
import app.support.EventLiveData
import app.tracking2.TrackingSinks
import app.ui.component.ComposableComponent
import viewmodel.BaseViewModel
import app.user.currency.UserManager
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.tracking.source.ListingCreation
import kotlinx.coroutines.launch
import sell.data.repository.RepositoryHolder
import sell.flow.impl.GetActiveDraftImpl
import sell.flow.impl.ResetActiveDraftImpl
import view.decor.FieldGroup

class SellTabViewModel(
    val application: Application,
    val sellRepository: RepositoryHolder,
    val getActiveDraft: GetActiveDraftImpl,
    resetActiveDraft: ResetActiveDraftImpl,
    val user: UserManager,
    val logInGuard: Fetcher,
    val dispatchers: CoroutineDispatchers,
    val orwell: TrackingSinks,
    val featureFlagConfig: FeatureToggles,
    val onboardingCache: OnboardingCache
) : BaseViewModel(), ResultViewModel {
    val contentState = EventLiveData<FieldGroup>()

    /**
     * It starts false, so until it is set, a sell click always takes the tracking and sellStarted
     * path.
     */
    var hasActiveListings: Boolean = false
    val emptyStateVisible = EventLiveData<Boolean>()
    /**
     * Carries a listing ID and an optional second value, the same pair shape TicketsForSaleActions
     * kind 0 casts its argument to.
     */
    val listingEditRequests = EventLiveData<Pair<ID, String?>>()
    val sellStarted = EventLiveData<Unit>()
    val ticketsAlreadyListed = EventLiveData<Unit>()
    val refreshRequests = EventLiveData<Unit>()
    val navigateToPastEvents = EventLiveData<Unit>()
    val errors = MutableLiveData<Event<Throwable>>()
    val loading = MutableLiveData<Boolean>()
    /**
     * errors and loading implement ResultViewModel by returning these same LiveData objects.
     */
    override fun errors() = errors
    override fun loading() = loading
    val isEmptyStateShown = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()

    fun showEmptyState(showSellingModal: Boolean) {
        if (user.loggedInState().value) {
            // The loader sets LiveData values, so it runs on main; it fetches on the io dispatcher
            // itself, and results come back through the view model's state, not this method.
            viewModelScope.launch(block = { CreateScreenLambda(this@SellTabViewModel, showSellingModal)() })
        } else {
            // The flag picks both the content and the component key, and either way the list holds
            // exactly one component.
            val content: ComposableComponent = if (featureFlagConfig.isEnabled(
                    FeatureFlag.SellEducationalRevamp,
                    true
                )
            ) {
                ComposableComponent("EMPTY_MESSAGE_REVAMP") { SellScreenContent.ContentHost() }
            } else {
                ComposableComponent("NO_TICKETS_FOR_SALE") { SellScreenContent.InfoSectionContent() }
            }
            val created = listOf(content)

            // This is set through value, so it must run on the main thread, while the content
            // itself goes out as an event.
            isEmptyStateShown.value = true
            // The modal is reported as shown here, but trackSellTabViewed only sends true when the
            // DorsaVelEducationalModal flag is also on.
            trackSellTabViewed(true, false)
            contentState.postEvent(
                FieldGroup.Leading(
                    items = created
                )
            )
            emptyStateVisible.postEvent(false)

            // Loading is cleared directly because this branch starts no load.
            loading.value = false
        }
    }

    fun onSellButtonClicked() {
        if (hasActiveListings) {
            ticketsAlreadyListed.postEvent(Unit)
        } else {
            // Tracking runs before sellStarted is posted, and the seven trailing nulls fill the
            // remaining positional parameters.
            orwell.listingCreation.sellStarted(
                source = ListingCreation.SellStartedSource.SellTab,
                sourceValue = ListingCreation.SellStartedSource.SellTab.text,
                null, null, null, null, null, null, null
            )
            sellStarted.postEvent(Unit)
        }
    }

    fun trackSellTabViewed(
        firstTimeSellerModalShown: Boolean,
        hasListings: Boolean
    ) {

        // The modal counts as shown only when the caller passes true and DorsaVelEducationalModal
        // is enabled, so true with the flag off is sent as false.
        orwell.sellTab.sellTabViewed(
            firstTimeSellerModalShown = firstTimeSellerModalShown && featureFlagConfig.isEnabled(
                FeatureFlag.DorsaVelEducationalModal,
                true
            ),
            hasListings = hasListings,
        )
    }
}
