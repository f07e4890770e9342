/*
 * Resends the verification email on the IO dispatcher and reports progress, failure and success
 * through three single-shot live events that the bottom sheet observes.
 */
package com.dallaza.android.feature.userdetails.verification.email

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import common.SingleLiveEvent
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.launch
import usecase.GetLoggedInUserDetails
import usecase.StartEmailVerification

class DidntReceiveEmailViewModel(
    private val getLoggedInUserDetails: GetLoggedInUserDetails,
    private val startEmailVerification: StartEmailVerification,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    val isLoading = SingleLiveEvent<Boolean>()
    val error: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val verificationSent: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun resendVerificationEmail() {
        // The work runs off the main thread, so every update uses postValue rather than setValue.
        viewModelScope.launch(coroutineDispatchers.io) {
            isLoading.postValue(true)
            try {
                startEmailVerification()
                verificationSent.postValue(Unit)
            } catch (e: Exception) {
                error.postValue(e)
            } finally {
                // Placing this reset in `finally` means loading goes back to false after both
                // success and failure.
                isLoading.postValue(false)
            }
        }
    }
}
