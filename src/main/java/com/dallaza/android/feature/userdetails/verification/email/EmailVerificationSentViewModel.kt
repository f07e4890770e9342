/*
 * Works out which destination applies from the activity's flow and a saved "resendEmail" flag.
 * Only the listing-creation resend case requests a new verification email, and that request runs
 * on the io dispatcher. The loading flag is set true before the attempt and false in a finally
 * block, so the spinner clears on both success and failure. A failure is wrapped in an Event and
 * posted to error.
 */
package com.dallaza.android.feature.userdetails.verification.email

import Am.HasLoading
import Cl.BaseViewModel
import Nm.Event
import Nm.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import um.ListItem
import uk.GetLoggedInUserDetails
import uk.StartEmailVerification
import xe.EmailVerificationStartPort
import xe.UserDetailsProvider
import ze.CoroutineDispatchers

class EmailVerificationSentViewModel(
    getLoggedInUserDetails: GetLoggedInUserDetails,
    startEmailVerification: StartEmailVerification,
    private val savedStateHandle: SavedStateHandle,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseViewModel(), HasLoading {

    /**
     * The injected use case is stored under its UserDetailsProvider type, which compiles only
     * because GetLoggedInUserDetails is that type.
     */
    private val getLoggedInUserDetails: UserDetailsProvider = getLoggedInUserDetails

    private val startEmailVerification: EmailVerificationStartPort = startEmailVerification

    override val loading = MutableLiveData<Boolean>()

    override val error: MutableLiveData<Event<Throwable>> =
        MutableLiveData<Event<Throwable>>()

    val items: SingleLiveEvent<List<ListItem>> = SingleLiveEvent()

    fun start(flow: EmailVerificationActivity.Flow) {
        // A missing key counts as false, so the resend path runs only when the argument was set to
        // true.
        val resendEmail = savedStateHandle.get<Boolean>("resendEmail") ?: false
        // The resend branch must come first because it also matches the plain ListingCreation
        // test. Flow ListingCreation with resendEmail true gives ListingCreationResend,
        // ListingCreation with false gives ListingCreation, and any other flow gives Standard
        // whatever the flag holds.
        val destination = when {
            flow == EmailVerificationActivity.Flow.ListingCreation && resendEmail ->
                Destination.ListingCreationResend

            flow == EmailVerificationActivity.Flow.ListingCreation ->
                Destination.ListingCreation

            else -> Destination.Standard
        }

        // postValue is used because this block runs on the io dispatcher, where setValue would
        // throw off the main thread.
        viewModelScope.launch(coroutineDispatchers.io) {
            loading.postValue(true)
            try {
                if (destination == Destination.ListingCreationResend) {
                    startEmailVerification()
                }
            } catch (throwable: Throwable) {
                error.postValue(Event(throwable))
            } finally {
                loading.postValue(false)
            }
        }
    }

    sealed class Destination {
        object Standard : Destination()

        object ListingCreation : Destination()

        object ListingCreationResend : Destination()
    }
}
