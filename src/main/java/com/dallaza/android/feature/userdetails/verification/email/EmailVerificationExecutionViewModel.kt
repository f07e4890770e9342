/*
 * Runs one email verification request and turns its result into UI state. Both buttons are hidden
 * first, and a loading flag is set before and cleared after the request on the injected
 * dispatcher. The fold then picks one of two branches, and each sets the buttons and posts a
 * one-item list. Only the success branch records an analytics event. All output goes through
 * SingleLiveEvent fields that the fragment observes.
 */
package com.dallaza.android.feature.userdetails.verification.email

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import emailverification.VerificationTexts
import event.Event
import event.SingleLiveEvent
import items.DividerItem
import items.ListItem
import kotlinx.coroutines.launch
import usecase.VerifyEmailUseCase
import analytics.Orwell
import domain.VerifyEmail
import threading.CoroutineDispatchers

internal class EmailVerificationExecutionViewModel(
    verifyEmail: VerifyEmailUseCase,
    private val orwell: Orwell,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * The use case is held under its VerifyEmail type, so the call below goes through that type's
     * invoke.
     */
    private val verifyEmail: VerifyEmail = verifyEmail

    val verificationItems = SingleLiveEvent<List<ListItem>>()
    val loading = SingleLiveEvent<Boolean>()

    // Created but never observed or set.
    val extraEvent = SingleLiveEvent<Unit>()
    val primaryButtonVisible = SingleLiveEvent<Boolean>()
    val secondaryButtonVisible = SingleLiveEvent<Boolean>()

    fun verifyEmail(emailVerificationHash: String, emailVerificationCombinedHash: String) {
        // Set synchronously before the launch, so neither button shows while the request is
        // pending.
        primaryButtonVisible.value = Event(false)
        secondaryButtonVisible.value = Event(false)
        viewModelScope.launch(coroutineDispatchers.dispatcher) {
            loading.postEvent(true)
            verifyEmail.invoke(emailVerificationHash, emailVerificationCombinedHash)
                .fold(
                    onSuccess = { showVerified() },
                    onError = { showNotVerified() }
                )
            // Runs after either branch, so the loading indicator stops whether verification
            // succeeded or failed.
            loading.postEvent(false)
        }
    }

    /**
     * Error path: shows only the second button, which in the fragment calls the flow model's
     * verifyEmail.
     */
    private fun showNotVerified() {
        primaryButtonVisible.value = Event(false)
        secondaryButtonVisible.value = Event(true)
        verificationItems.postEvent(listOf(DividerItem("NOT_VERIFIED", VerificationTexts.NOT_VERIFIED)))
    }

    private fun showVerified() {
        primaryButtonVisible.value = Event(true)
        secondaryButtonVisible.value = Event(false)
        orwell.events.track(listOf("rudder_screen"), "Email verification end", emptyMap())
        verificationItems.postEvent(listOf(DividerItem("VERIFIED", VerificationTexts.VERIFIED)))
    }
}
