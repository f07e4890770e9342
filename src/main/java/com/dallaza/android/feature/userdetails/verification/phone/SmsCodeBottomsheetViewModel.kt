/*
 * Builds the content of the sheet as a list of UI components and exposes a one-shot event for each
 * user action. init stacks spacers and two texts with the phone number formatted into their
 * strings. It then appends the three buttons from buildButtons and emits the whole list as content
 * through uiState. The change-number and skip buttons only emit events for the fragment to act on.
 * Resend instead asks the model for a new code from inside this view model.
 */
package com.dallaza.android.feature.userdetails.verification.phone

import com.dallaza.android.common.EventLiveData
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.ui.GetTicketsForEvent
import com.dallaza.android.ui.base.BaseViewModel
import com.dallaza.android.ui.components.ButtonComponent
import com.dallaza.android.ui.components.Component
import com.dallaza.android.ui.components.ComponentItem
import com.dallaza.android.ui.components.SpaceComponent
import com.dallaza.android.ui.components.TextComponent
import com.dallaza.android.ui.components.TextDecoration
import com.dallaza.android.ui.components.text.ResourceText
import com.dallaza.android.ui.components.view.ProgressButton

class SmsCodeBottomsheetViewModel(private val model: PhoneVerificationModel) : BaseViewModel() {

    /**
     * uiState carries the full initial component list, while items feeds the fragment's
     * updateComponents for later partial updates.
     */
    val uiState = EventLiveData<GetTicketsForEvent>()
    val items = EventLiveData<List<ComponentItem>>()
    val changeNumberClicked = EventLiveData<Boolean>()
    val skipClicked = EventLiveData<Boolean>()
    val error = EventLiveData<Throwable>()
    val submitRequested = EventLiveData<Boolean>()
    val cancelable = EventLiveData<Boolean>()

    fun init(phoneNumber: String) {
        // The list is mutable only so that the buttons can be appended after the static header.
        val components = mutableListOf<Component>(
                SpaceComponent("TOP_SPACE", 20),
                TextComponent(
                        "TITLE",
                        ResourceText(R.string.phone_verification_enter_code_didnt_receive, phoneNumber),
                        style = R.style.Heading6Bold_Dark,
                        decoration = TextDecoration.NONE
                ),
                SpaceComponent("UNDER_SPACE", 16),
                TextComponent(
                        "EXPLANATION",
                        ResourceText(R.string.phone_verification_enter_code_didnt_receive_explanation, phoneNumber),
                        style = R.style.Body1_Dark
                ),
                SpaceComponent("UNDER_SPACE", 12)
        )
        components.addAll(buildButtons(phoneNumber))
        uiState.emit(GetTicketsForEvent.Content(components))
    }

    /**
     * The defaults give two LIGHT secondary buttons and one FULL resend button. Callers may pass
     * other states to rebuild the same buttons with a different look.
     */
    fun buildButtons(
        phoneNumber: String,
        changeNumberState: ProgressButton.State = ProgressButton.State.LIGHT,
        skipState: ProgressButton.State = ProgressButton.State.LIGHT,
        resendState: ProgressButton.State = ProgressButton.State.FULL
    ): List<ButtonComponent> = listOf(
            ButtonComponent(
                    "CHANGE_NUMBER",
                    ResourceText(R.string.phone_verification_enter_code_didnt_receive_change_number),
                    changeNumberState,
                    { changeNumberClicked.emit(true) },
                    marginBottom = 0
            ),
            ButtonComponent(
                    "SKIP",
                    ResourceText(R.string.phone_verification_enter_code_didnt_receive_skip),
                    skipState,
                    { skipClicked.emit(true) },
                    marginBottom = 0
            ),
            ButtonComponent(
                    "RESEND",
                    ResourceText(R.string.phone_verification_enter_code_didnt_receive_resend),
                    resendState,
                    { requestCode(phoneNumber) },
                    marginBottom = 16
            )
    )

    private fun requestCode(phoneNumber: String) {
        // launch runs the request asynchronously, so the click returns at once and the sheet is
        // not dismissed on this path.
        launch { model.requestCode(phoneNumber) }
    }
}
