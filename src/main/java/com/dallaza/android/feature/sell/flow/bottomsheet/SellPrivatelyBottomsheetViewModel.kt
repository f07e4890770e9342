/*
 * Builds a bottom sheet with a title, a message, one text input and save and cancel buttons, and
 * reports what the user does through one-shot events. showSellOptions must be called first to
 * publish the full list through the inherited state. After that, the input writes its text into
 * sellerNote and reports its validity, which emits a fresh save button on items. Save sends the
 * stored note to toastMessage, and cancel fires dismissEvent.
 */
package com.dallaza.android.feature.sell.flow.bottomsheet

import base.BaseViewModel
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import dispatchers.CoroutineDispatchers
import event.SingleLiveEvent
import items.ButtonItem
import items.InputItem
import items.ListItem
import items.TextItem
import listing.DraftModel
import state.ScreenState
import text.ResourceText

class SellPrivatelyBottomsheetViewModel(
    model: DraftModel,
    val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel(model) {

    /**
     * Written on each text change of the input; it stays null until the user types, and an emptied
     * field leaves an empty string rather than null.
     */
    var sellerNote: String? = null
    /**
     * Receives a one-element list holding only a rebuilt save button, apart from the full list
     * sent through state.
     */
    val items = SingleLiveEvent<List<ListItem>>()
    val loading = SingleLiveEvent<Boolean>()
    val dismissEvent = SingleLiveEvent<Unit>()
    val toastMessage = SingleLiveEvent<String>()

    fun showSellOptions() {
        // The save button starts DISABLED; the input's validity then turns it on or off.
        val dataList = mutableListOf<ListItem>(
            TextItem(TYPE_TITLE, ResourceText(2132018562), textAppearance = 2132083263),
            TextItem(TYPE_MESSAGE, ResourceText(2132018561), textAppearance = 2132082991),
            InputItem(
                TYPE_EMAIL,
                ResourceText(2132017689),
                { text: String -> sellerNote = text },
                null,
                null,
                null,
                { valid: Boolean -> items.send(listOf(saveButton(if (valid) BigButtonView.ButtonState.FULL else BigButtonView.ButtonState.DISABLED))) },
                null,
                null,
                true,
                null,
                null
            ),
            saveButton(BigButtonView.ButtonState.DISABLED),
            cancelButton(BigButtonView.ButtonState.LIGHT)
        )
        state.send(ScreenState.Content(dataList))
    }

    fun cancelButton(state: BigButtonView.ButtonState) = ButtonItem(
        VIEW_TYPE_CANCEL_BUTTON,
        ResourceText(2132017364),
        state,
        { dismissEvent.send(Unit) },
        4,
        32,
        0
    )

    /**
     * Each call builds a new item, so a state change is shown by emitting a new button rather than
     * changing an existing one.
     */
    fun saveButton(state: BigButtonView.ButtonState) = ButtonItem(
        VIEW_TYPE_SAVE_BUTTON,
        ResourceText(2132017381),
        state,
        { sellerNote?.let { toastMessage.send(it) } },
        16,
        4
    )

    companion object {
        private const val VIEW_TYPE_CANCEL_BUTTON = "CANCEL"
        private const val VIEW_TYPE_SAVE_BUTTON = "SAVE"

        private const val TYPE_MESSAGE = "MESSAGE"
        private const val TYPE_TITLE = "TITLE"
        // Public, unlike the other type keys.
        const val TYPE_EMAIL = "EMAIL"
    }
}
