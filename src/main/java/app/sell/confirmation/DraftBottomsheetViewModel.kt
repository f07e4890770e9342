package app.sell.confirmation

import android.content.Context
import android.content.res.Resources
import app.eventdetail.SelectionControl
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

    val checkedState = EventLiveData<Boolean>()
    val enabledState = EventLiveData<Boolean>()
    val dismissEvents = EventLiveData<Boolean>()

    /**
     * The whole list is rebuilt on each call. The checkbox state exists only as isChecked captured
     * in these lambdas.
     */
    fun renderConsent(isChecked: Boolean) {
        val components = listOf(
            ButtonComponent(
                id = "TITLE",
                label = StringResource(R.string.sell_confirmation_title),
                style = 2132083231
            ),
            HtmlComponent(::showConsentTerms, text = resources.getString(R.string.sell_confirmation_bs_consent_terms)),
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
                label = StringResource(R.string.list_yes),
                style = if (isChecked) {
                    BigButtonView.Type.PRIMARY
                } else {
                    BigButtonView.Type.DISABLED
                },
                eventHandler = ::refreshListings
            ),
            BigButtonComponent(
                id = "CANCEL",
                label = StringResource(app.ui.R.string.core_button_flat_cancel),
                style = BigButtonView.Type.TRANSPARENT,
                eventHandler = ::cancelListing
            )
        ).centered()

        // Publishing replaces the previous list, which the fragment observes and submits to its
        // adapter.
        this.components.value = components
    }
}
