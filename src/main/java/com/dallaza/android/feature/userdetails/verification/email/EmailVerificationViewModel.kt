/*
 * Builds the email entry form as a list of items: a top space, an explanation text, a second space
 * and an email input. Every keystroke in the input goes into emailRelay, and each rebuild reads
 * the relay's current value back in as injectedInput, so the typed text survives a rebuild. The
 * finished list goes out through items. buildItems must run before the form appears, and it runs
 * again when the field is cleared.
 */
package com.dallaza.android.feature.userdetails.verification.email

import Cl.BaseViewModel
import Nm.SingleLiveEvent
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.ui.legacy.components.view.BigButtonView.ButtonState
import pc.BehaviorRelay
import um.InputItem
import um.ListItem
import um.SpaceItem
import um.TextItem
import uk.GetLoggedInUserDetails
import uk.StartEmailVerification
import vm.NameText
import vm.ResourceText
import wl.Orwell
import xe.EmailVerificationStartPort
import xe.UserDetailsProvider
import ze.CoroutineDispatchers

class EmailVerificationViewModel(
    startEmailVerification: StartEmailVerification,
    getLoggedInUserDetails: GetLoggedInUserDetails,
    orwell: Orwell,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    private val startEmailVerification: EmailVerificationStartPort = startEmailVerification

    private val getLoggedInUserDetails: UserDetailsProvider = getLoggedInUserDetails

    val items: SingleLiveEvent<List<ListItem>> = SingleLiveEvent()

    val buttonState: SingleLiveEvent<ButtonState> = SingleLiveEvent()

    val completed: SingleLiveEvent<Unit> = SingleLiveEvent()

    val error: SingleLiveEvent<Throwable> = SingleLiveEvent()

    /**
     * Starts as "" rather than empty, so injectedInput has a non-null value even before anything
     * is typed.
     */
    val emailRelay: BehaviorRelay<String> = BehaviorRelay.createDefault("")

    /**
     * emailError is fed to the input as errorText. Clearing the field empties the relay and
     * rebuilds with no argument, so the error text is dropped.
     */
    fun buildItems(emailError: String? = null) {
        // A null emailError becomes "" through orEmpty, so the input always gets a text even when
        // there is no error.
        val list = listOf(
            SpaceItem("TOP_SPACE", 16),
            TextItem(
                id = "EXPLANATION",
                text = ResourceText(R.string.verify_explanation),
                appearanceRes = R.style.TextAppearance_Stussy_Caption03_Secondary
            ),
            SpaceItem("UNDER_SPACE", 8),
            InputItem(
                id = "EMAIL_INPUT",
                label = ResourceText(R.string.hint_email),
                onInputChanged = { emailRelay.accept(it) },
                inputType = InputItem.InputType.Email,
                errorText = { NameText(emailError.orEmpty()) },
                iconResId = R.drawable.ic_x_mark_default_16dp,
                onClearClicked = {
                    emailRelay.accept("")

                    buildItems()
                },
                injectedInput = emailRelay.value
            )
        )

        // Observers of items get the new list in one emit, and a rebuild replaces the whole list.
        items.emit(list)
    }

}
