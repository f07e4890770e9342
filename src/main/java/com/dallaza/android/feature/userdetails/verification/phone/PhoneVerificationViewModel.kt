/*
 * Keeps a phone verification flow's trigger and its initialized and skippable flags in a
 * ViewModel, and maps that trigger to a tracking source.
 */
package com.dallaza.android.feature.userdetails.verification.phone

import androidx.lifecycle.ViewModel

import tracking.PhoneVerificationSource

class PhoneVerificationViewModel : ViewModel() {

    /**
     * Must be set before mapTrigger is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verificationTrigger: PhoneVerificationActivity.VerificationTrigger
    var initialized = false
    var isSkippable = false

    /**
     * The when is an expression, so every trigger needs a branch; for example, ListingCreation
     * maps to SELL and Other maps to UNKNOWN.
     */
    fun mapTrigger(): PhoneVerificationSource = when(verificationTrigger) {
        PhoneVerificationActivity.VerificationTrigger.Other -> PhoneVerificationSource.UNKNOWN
        PhoneVerificationActivity.VerificationTrigger.Account -> PhoneVerificationSource.ACCOUNT
        PhoneVerificationActivity.VerificationTrigger.BuyFlow -> PhoneVerificationSource.BUY
        PhoneVerificationActivity.VerificationTrigger.Notification -> PhoneVerificationSource.NOTIFICATION
        PhoneVerificationActivity.VerificationTrigger.Registration -> PhoneVerificationSource.REGISTRATION
        PhoneVerificationActivity.VerificationTrigger.ListingCreation -> PhoneVerificationSource.SELL
        PhoneVerificationActivity.VerificationTrigger.VerificationFlow -> PhoneVerificationSource.VERIFICATION_FLOW
        PhoneVerificationActivity.VerificationTrigger.Import -> PhoneVerificationSource.IMPORT
    }
}
