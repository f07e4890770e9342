/*
 * Builds the draft consent sheet as a list of UI components and turns taps on it into one-shot
 * events for the hosting fragment. renderConsent rebuilds the whole list for a given checkbox
 * state and publishes it through the inherited components holder. The checkbox's handler calls
 * renderConsent again with the opposite state, so that state lives only in the lambdas of the
 * current list. Link, confirm and cancel taps each post to their own event stream, which the
 * fragment observes.
 */
package app.sell.confirmation

import android.content.Context
import android.content.res.Resources
import app.eventdetail.SwitchModel as SelectionControl
import app.support.EventLiveData
import app.ui.component.BigButtonComponent
import app.ui.component.ButtonComponent
import app.ui.component.HtmlComponent
import app.ui.component.SwitchComponent
import app.ui.resources.StringResource
import callbacks.DorsaVelViewModel
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class DraftBottomsheetViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val resources: Resources,
    model: DorsaVelModel
) : DorsaVelViewModel(model) {

    /**
     * These streams carry link, confirm and cancel taps, though not in the order their names
     * suggest. In this class each one only ever posts true.
     */
    val checkedState = EventLiveData<Boolean>()
    val enabledState = EventLiveData<Boolean>()
    val dismissEvents = EventLiveData<Boolean>()

    /**
     * Example: renderConsent(false) gives an unchecked box and a DISABLED confirm button. Ticking
     * the box calls renderConsent(true), which rebuilds the list with the box checked and the
     * button FULL. Ticking again goes back to false.
     */
    fun renderConsent(isChecked: Boolean) {
        val components = listOf(
            ButtonComponent(
                id = "TITLE",
                model = StringResource(R.string.sell_confirmation_title),
                labelAppearance = R.style.info_view_model_text_appearance_2
            ),
            HtmlComponent(::showConsentTerms, body = resources.getString(R.string.sell_confirmation_bs_consent_terms)),
            SwitchComponent(
                id = "CHECKBOX",
                options = SelectionControl(
                    label = context.getString(R.string.sell_confirmation_bs_consent_checkbox),
                    checked = isChecked,
                    enabled = true,
                    type = SelectionControl.Type.Checkbox
                ),
                onChecked = { renderConsent(!isChecked) }
            ),
            BigButtonComponent(
                id = "CONFIRM",
                model = StringResource(R.string.list_yes),
                state = if (isChecked) {
                    BigButtonView.ButtonState.FULL
                } else {
                    BigButtonView.ButtonState.DISABLED
                },
                onClick = ::refreshListings
            ),
            BigButtonComponent(
                id = "CANCEL",
                model = StringResource(app.ui.R.string.core_button_flat_cancel),
                state = BigButtonView.ButtonState.TEXT,
                onClick = ::cancelListing
            )
        ).centered()

        // Replaces the previous list outright; nothing from the earlier render is kept.
        this.components.value = components
    }

    // The consent text's link opens the escrow article: the sheet shows it on enabledState.
    private fun showConsentTerms(link: String) {
        enabledState.postEvent(true)
    }

    // Confirm: the sheet closes and the activity's view model confirms the listing.
    private fun refreshListings() {
        checkedState.postEvent(true)
    }

    private fun cancelListing() {
        // Cancel only asks the sheet to dismiss and posts nothing about the listing.
        dismissEvents.postEvent(true)
    }
}
