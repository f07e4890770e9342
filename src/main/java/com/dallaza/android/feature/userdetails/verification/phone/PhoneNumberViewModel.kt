/*
 * Holds the state of a phone number entry screen and publishes its components, errors, button
 * state and submission events through single-event streams. The current number is kept in a
 * libphonenumber PhoneNumber, which the companion helper reads to prefill a phone input row whose
 * country tap and input handler both point back at this view model.
 */
package com.dallaza.android.feature.userdetails.verification.phone

import livedata.SingleLiveEvent

import phoneverification.PhoneNumberInputHandler
import phoneverification.PhoneVerificationModel

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

import com.dallaza.android.ui.legacy.components.view.BigButtonView

import java.util.Locale

import screen.ScreenEvent

import listitems.PhoneInputItem
import listitems.SpaceItem
import listitems.TextItem

import texts.ResourceText

import analytics.Orwell

import dialogs.DialogEventBus

import coroutines.CoroutineDispatchers

import base.BaseViewModel

class PhoneNumberViewModel(
    private val model: PhoneVerificationModel,
    private val dialogEventBus: DialogEventBus,
    private val locale: Locale,
    private val orwell: Orwell,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * Starts empty, so country code and national number read as 0 until they are filled in.
     */
    private var phoneNumber: PhoneNumber = PhoneNumber()
    val submissionEvents = SingleLiveEvent<PhoneNumberSubmissionData>()
    val errors = SingleLiveEvent<Throwable>()
    val components = SingleLiveEvent<ScreenEvent>()
    val buttonState = SingleLiveEvent<BigButtonView.ButtonState>()
    val phoneNumberInput = SingleLiveEvent<String>()

    data class PhoneNumberSubmissionData(val phoneNumber: String, val codeSentEpochOffset: Long)

    private companion object {
        // Takes the view model explicitly because it lives in a companion object; enabled defaults
        // to false, so the input handler is built disabled unless the caller passes true.
        fun publishComponents(model: PhoneNumberViewModel, enabled: Boolean = false) {
            // Zero counts as unset: an empty number gives null here and the row shows no country,
            // while a code of 46 is passed on as 46.
            val countryCode = model.phoneNumber.countryCode.takeIf { !(it == 0) }
            val nationalNumber = model.phoneNumber.nationalNumber.takeIf { !(it == 0L) }
            model.components.publish(
                ScreenEvent.ShowComponents(
                    listOf(
                        SpaceItem("TOP_SPACE", 16),
                        TextItem("EXPLANATION", ResourceText(R.string.countryGate_explain_12), textStyle = R.style.TextView_Style_Medium_Gray_14),
                        SpaceItem("UNDER_SPACE", 8),
                        PhoneInputItem(
                            countryCode,
                            model::onPhoneCountryTapped,
                            PhoneNumberInputHandler(enabled, model),
                            nationalNumber?.toString()
                        )
                    )
                )
            )
        }
    }
}
