/*
 * Drives the known-buyer-email sheet. It exposes event streams for the button row, the loading
 * flag, dismissal and success, builds the Save and Cancel buttons, and holds the email being
 * edited. showKnownBuyerEmailDialog puts a title, a message, the email field and both buttons into
 * components. The field reads knownBuyerEmail through EmailFieldLambda and reports edits through
 * EmailChangeCallback. Save runs DispatchLambda index 0, which launches
 * saveKnownBuyerEmailSuspend, so knownBuyerEmail must already be assigned, as
 * loadKnownBuyerEmailSuspend does, before the field or the save reads it.
 */
package app.sell.confirmation

import callbacks.DorsaVelViewModel
import app.factory.CoroutineDispatchers
import app.support.EventLiveData
import app.ui.component.BaseComponent
import app.ui.component.ButtonComponent
import app.ui.component.BigButtonComponent
import app.ui.component.DescriptionFieldItem
import app.ui.text.StringResource
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import com.dallaza.android.ui.legacy.components.view.BigButtonView.ButtonState
import com.dallaza.android.ui.legacy.components.view.BigButtonView.ButtonState.DEFAULT
import com.dallaza.android.ui.legacy.components.view.BigButtonView.ButtonState.DISABLED
import javax.inject.Inject
import view.decor.FieldGroup

/**
 * Bottom sheet that shows the known buyer email and saves it to the seat through dorsaVelModel.
 */
class SellPrivatelyBottomsheetViewModel @Inject constructor(
    model: DorsaVelModel,
    val resourceProvider: CoroutineDispatchers
) : DorsaVelViewModel(model) {
    /**
     * A replacement button row posted by the save while it runs and after it fails; the first row
     * is part of components instead.
     */
    val buttons = EventLiveData<List<BaseComponent>>()
    val loading = EventLiveData<Boolean>()
    val dismissEvent = EventLiveData<Unit>()
    val successEvent = EventLiveData<Unit>()
    /**
     * Each click builds a new DispatchLambda with index 0, which launches the save in
     * viewModelScope.
     */
    fun saveButton(buttonState: ButtonState) = BigButtonComponent(
        id = "SAVE",
        text = StringResource(R.string.ts_save),
        buttonState = buttonState,
        clickListener = { DispatchLambda(this, 0).invoke() }
    )

    /**
     * Cancel calls onCancelClicked directly, not through DispatchLambda.
     */
    fun cancelButton(buttonState: ButtonState) = BigButtonComponent(
        id = "CANCEL",
        text = StringResource(R.string.ts_cancel),
        buttonState = buttonState,
        clickListener = { onCancelClicked() }
    )

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var knownBuyerEmail: String

    companion object {
        /**
         * Takes the view model explicitly and replaces components with a new group on each call,
         * so calling it again shows Save as DISABLED and Cancel as DEFAULT.
         */
        internal fun showKnownBuyerEmailDialog(viewModel: SellPrivatelyBottomsheetViewModel) {
            with(viewModel) {
                components.value = FieldGroup(
                    listOf(
                        ButtonComponent(
                            id = "TITLE",
                            text = StringResource(R.string.ts_verify_your_email),
                            style = R.style.TextAppearance_DallaZa_HeadlineMedium
                        ),
                        ButtonComponent(
                            id = "MESSAGE",
                            text = StringResource(R.string.ts_verify_email_description),
                            style = R.style.TextAppearance_DallaZa_BodyLarge
                        ),
                        DescriptionFieldItem(
                            id = "EMAIL",
                            label = StringResource(R.string.ts_email_address),
                            multiline = true,
                            value = EmailFieldLambda(this, 0),
                            callback = EmailChangeCallback(this)
                        ),
                        saveButton(DISABLED),
                        cancelButton(DEFAULT)
                    )
                )
            }
        }
    }
}
