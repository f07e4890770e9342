package app.sell.confirmation

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.support.EventLiveData
import app.ui.component.BigButtonComponent
import app.ui.component.ButtonComponent
import app.ui.component.ComposableComponent
import app.ui.component.HtmlComponent
import app.ui.resources.StringResource
import callbacks.DorsaVelViewModel
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The sell-privately sheet: the seller enters the email address of the one buyer who may buy the
 * tickets, and saving makes the draft private for that buyer.
 */
@HiltViewModel
class SellPrivatelyViewModel @Inject constructor(
    private val resources: Resources,
    model: DorsaVelModel,
    private val dispatchers: CoroutineDispatchers,
) : DorsaVelViewModel(model) {

    /** Cancel: the sheet closes. */
    val dismissEvents = EventLiveData<Unit>()

    /** A web link tapped in the sheet's text, opened as given. */
    val messageEvents = EventLiveData<String>()

    /** The draft is private now: the overview loads it again and the sheet closes. */
    val navigateEvents = EventLiveData<Unit>()

    /** The text's conditions link: the sheet opens the site's conditions page. */
    val isReady = EventLiveData<Boolean>()

    /** Why the draft could not be made private. */
    val ticketsText = EventLiveData<String>()

    private var email = ""
    private var saving = false

    init {
        // The field starts from the email the draft already holds, if any.
        viewModelScope.launch(dispatchers.main) {
            try {
                email = dorsaVelModel.getOrLoadDraft().knownBuyerEmail.orEmpty()
            } catch (e: Throwable) {
                ticketsText.postEvent(e.message ?: resources.getString(R.string.error_generic_text))
            }
            render()
        }
    }

    private fun render() {
        components.value = listOf(
            ButtonComponent(
                id = "TITLE",
                model = StringResource(R.string.sell_overview_sell_privately),
                labelAppearance = R.style.info_view_model_text_appearance_2
            ),
            HtmlComponent(::onLinkTapped, body = resources.getString(R.string.sell_privately_message)),
            ComposableComponent(id = "EMAIL") { KnownBuyerEmailField(email) { email = it } },
            BigButtonComponent(
                id = "SAVE",
                model = StringResource(R.string.sell_privately_save),
                state = if (saving) BigButtonView.ButtonState.PROGRESS else BigButtonView.ButtonState.FULL,
                onClick = ::save
            ),
            BigButtonComponent(
                id = "CANCEL",
                model = StringResource(app.ui.R.string.core_button_flat_cancel),
                state = if (saving) BigButtonView.ButtonState.DISABLED else BigButtonView.ButtonState.TEXT,
                onClick = { dismissEvents.postEvent(Unit) }
            )
        ).centered()
    }

    // The text's own link ("conditions") opens the site's conditions page; a full web address opens as given.
    private fun onLinkTapped(link: String) {
        if (link.startsWith("http")) messageEvents.postEvent(link) else isReady.postEvent(true)
    }

    private fun save() {
        saving = true
        render()
        viewModelScope.launch(dispatchers.main) {
            try {
                dorsaVelModel.updateSeat(email)
                navigateEvents.postEvent(Unit)
            } catch (e: Throwable) {
                ticketsText.postEvent(e.message ?: resources.getString(R.string.error_generic_text))
            }
            saving = false
            render()
        }
    }
}
