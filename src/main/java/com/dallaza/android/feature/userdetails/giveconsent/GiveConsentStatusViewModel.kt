/*
 * Shows the outcome of giving marketing consent as a short list of an image and a header text. It
 * first checks the requested type names and sends one consent request per type on the IO
 * dispatcher. It then posts either a success pair or a failure pair as a loaded list state.
 * Logged-out users go through log-in first, and on success the stored types are replayed. The
 * loading flag brackets the work, and every outcome appends to the shared items list, so earlier
 * entries stay in it.
 */
package com.dallaza.android.feature.userdetails.giveconsent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.userdetails.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.CoroutineDispatchers
import items.ImageItem
import items.ListItem
import items.TextItem
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listing.ListState
import livedata.SingleLiveEvent
import login.LogIn
import marketing.MarketingConsentType
import repository.GiveConsentRepository
import text.ResourceText
import tracking.Tracker
import usecase.GiveConsent
import user.UserManager
import viewmodel.BaseViewModel

@HiltViewModel
internal class GiveConsentStatusViewModel @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val giveConsent: GiveConsent,
    private val userManager: UserManager,
    private val logIn: LogIn
) : BaseViewModel() {

    /**
     * Set to true before validation or requests start, and back to false on every exit of the
     * logged-in path.
     */
    val loading = MutableLiveData(false)
    val events = SingleLiveEvent<ListState>()
    /**
     * Shared by both outcomes and never cleared, so each post carries everything appended so far.
     */
    val items = mutableListOf<ListItem>()

    /**
     * Written at the start of giveConsent and read again by the log-in callback; reading it before
     * any giveConsent call throws.
     */
    lateinit var marketingConsentTypes: ArrayList<String>

    /**
     * Appends the failure icon and header, then posts the whole accumulated list.
     */
    fun showFailure() {
        items.apply {
            add(
                ImageItem(
                    "ICON",
                    R.drawable.ic_campaign_mega
                )
            )
            add(
                TextItem(
                    "FAILURE",
                    ResourceText(R.string.android_settings_notifications_something_went_wrong),
                    isHeader = true,
                    textAppearance = R.style.TextAppearance_Inter_S1
                )
            )
        }
        events.post(ListState.Loaded(items))
    }

    fun giveConsent(marketingConsentTypes: ArrayList<String>) {
        this.marketingConsentTypes = marketingConsentTypes
        if (userManager.isLoggedIn) {
            loading.postValue(true)
            // Every requested type must match a known MarketingConsentType name
            val marketingConsentTypesEnum = MarketingConsentType.values().map { it.name }.toSet()
            // An empty list counts as valid, so it skips the loop below and goes straight to the
            // success items.
            val invalidConsentTypes =
                if (marketingConsentTypes.isNotEmpty()) marketingConsentTypes.any { it !in marketingConsentTypesEnum } else false
            if (invalidConsentTypes) {
                loading.postValue(false)
                showFailure()
                return
            }
            // Requests run one after another in list order, and each waits for the previous
            // result.
            viewModelScope.launch(coroutineDispatchers.main) {
                for (consentTypeKey in marketingConsentTypes) {
                    val result = withContext(coroutineDispatchers.io) {
                        // valueOf finds a match here because every key already passed the name
                        // check.
                        giveConsent.execute(
                            GiveConsentRepository.Request(
                                marketingConsentType = MarketingConsentType.valueOf(consentTypeKey),
                                consentGiven = true
                            )
                        )
                    }
                    // The first failure stops the loop, and requests that already succeeded are
                    // left as they are.
                    if (result is GiveConsentRepository.Result.Failure) {
                        // Cancels this coroutine; the calls after it do not suspend, so they still
                        // run before the return.
                        cancel()
                        loading.postValue(false)
                        showFailure()
                        return@launch
                    }
                }
                // Reached only when no request returned Failure.
                loading.postValue(false)
                items.apply {
                    add(
                        ImageItem(
                            "IMAGE",
                            R.drawable.img_success_fan
                        )
                    )
                    add(
                        TextItem(
                            "SUCCESS",
                            ResourceText(R.string.android_settings_notifications_sign_up_success_message),
                            isHeader = true,
                            textAppearance = R.style.TextAppearance_Inter_S1
                        )
                    )
                }
                events.post(ListState.Loaded(items))
            }
        } else {
            // After a successful log-in, retry with the types stored on this view model
            val disposable = logIn.execute(Tracker.TrackerTrigger.MarketingConsent)
                .subscribe({ giveConsent(this.marketingConsentTypes) }, { showFailure() })
            disposables.add(disposable)
        }
    }
}
