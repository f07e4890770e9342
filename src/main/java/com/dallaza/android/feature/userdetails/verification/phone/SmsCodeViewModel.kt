/*
 * Holds the state of an SMS code entry step: the typed code, the number it was sent to and when it
 * was sent, plus event streams for dialogs, components, errors, loading and button state.
 */
package com.dallaza.android.feature.userdetails.verification.phone

import livedata.SingleLiveEvent

import phoneverification.PhoneVerificationModel

import com.dallaza.android.ui.legacy.components.view.BigButtonView

import java.util.regex.Pattern

import screen.ScreenEvent

import listitems.ListItem2

import analytics.Orwell

import coroutines.CoroutineDispatchers

import base.BaseViewModel

class SmsCodeViewModel(
    private val model: PhoneVerificationModel,
    private val orwell: Orwell,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel() {

    private var enteredCode: String? = null
    private var codeSentTime: Long = 0
    private var phoneNumber: String? = null
    /**
     * Matches six or more ASCII digits, so 123456 and 1234567 match but 12345 does not.
     */
    private val codePattern = Pattern.compile("[0-9][0-9][0-9][0-9][0-9][0-9]+")
    val dialogEvent = SingleLiveEvent<ScreenEvent>()
    val components = SingleLiveEvent<List<ListItem2>>()
    val errors = SingleLiveEvent<Throwable>()
    val loading = SingleLiveEvent<Boolean>()
    val buttonState = SingleLiveEvent<BigButtonView.ButtonState>()
}
