package com.dallaza.android.feature.userdetails.verification.phone

import androidx.lifecycle.ViewModel

import tracking.PhoneVerificationSource

class PhoneVerificationViewModel : ViewModel() {

    /**
     * Must be assigned before mapTrigger runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trigger: PhoneVerificationActivity.Trigger
    var initialized = false

    /**
     * This when has no else branch, so adding a Trigger value breaks compilation until it is
     * mapped here.
     */
    fun mapTrigger(): PhoneVerificationSource = when(trigger) {
        PhoneVerificationActivity.Trigger.UNKNOWN -> PhoneVerificationSource.UNKNOWN
        PhoneVerificationActivity.Trigger.ACCOUNT -> PhoneVerificationSource.ACCOUNT
        PhoneVerificationActivity.Trigger.BUY -> PhoneVerificationSource.BUY
        PhoneVerificationActivity.Trigger.NOTIFICATION -> PhoneVerificationSource.NOTIFICATION
        PhoneVerificationActivity.Trigger.REGISTRATION -> PhoneVerificationSource.REGISTRATION
        PhoneVerificationActivity.Trigger.SELL -> PhoneVerificationSource.SELL
        PhoneVerificationActivity.Trigger.VERIFICATION_FLOW -> PhoneVerificationSource.VERIFICATION_FLOW
        PhoneVerificationActivity.Trigger.IMPORT -> PhoneVerificationSource.IMPORT
    }
}
