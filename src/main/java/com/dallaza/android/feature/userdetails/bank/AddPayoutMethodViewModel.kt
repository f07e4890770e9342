/*
 * Builds the item list for a form that adds a payout method and posts it through
 * payoutMethodItems. A fetched PayoutForm supplies the fields, and each field is paired with a
 * relay kept in pendingRelays. buildItems(true) clears the relays and makes new ones, while
 * buildItems(false) looks them up again by field id, so relays exist only after a build with true.
 * Validation errors in fields are taken out one by one as their fields are built, and the errors
 * block shows whatever is left. The two tracking methods add a draft id only when the origin is
 * SELL_FLOW.
 */
package com.dallaza.android.feature.userdetails.bank

import analytics.Orwell
import androidx.compose.material.Divider
import androidx.lifecycle.MutableLiveData
import api.PayoutMethodService
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import common.CountryNames
import common.Event
import common.LiveEvent
import common.trackingIdOf
import coroutines.CoroutineDispatchers
import dialog.DialogEventBus
import domain.ActiveDraftProvider
import draft.GetActiveDraft
import intercom.IntercomManager
import java.util.Locale
import javax.inject.Inject
import listitems.ButtonItem
import listitems.ComposeItem
import listitems.ListComponent
import listitems.ListItem
import listitems.SelectItem
import listitems.SpaceItem
import listitems.TextInputItem
import listitems.TextItem
import navigation.PayoutMethodScreen
import payout.PayoutField
import payout.PayoutForm
import payouts.GetPayoutForm
import payouts.SavePayoutMethod
import pc.b_2
import state.HasLoadingState
import text.RawText
import text.ResourceText
import viewmodel.BaseViewModel

class AddPayoutMethodViewModel @Inject constructor(
    val dialogEventBus: DialogEventBus,
    val getPayoutForm: GetPayoutForm,
    val savePayoutMethod: SavePayoutMethod,
    val getActiveDraft: GetActiveDraft,
    val coroutineDispatchers: CoroutineDispatchers,
    val orwell: Orwell,
    val intercomManager: IntercomManager,
    locale: Locale,
) : BaseViewModel(), HasLoadingState {

    /**
     * Null means no form is loaded; if the country name also resolves, buildItems shows the
     * unsupported-country error under the country picker.
     */
    var payoutForm: PayoutForm? = null
    /**
     * Only buildItems(true) writes this, and only when at least one relay exists; it picks the
     * save button's FULL or DISABLED state.
     */
    var submitEnabled = false
    var payoutFlow: PayoutMethodScreen.Origin? = null
    val payoutMethodItems = LiveEvent<List<ListItem>>()
    val previewItems = LiveEvent<List<ListItem>>()

    override val error = MutableLiveData<Event<Throwable>>()
    override val loading = MutableLiveData<Boolean>()

    /**
     * Starts as the injected locale's country and is the fallback country code when no form is
     * loaded.
     */
    var selectedCountry = locale.country
    val saveEvents = LiveEvent<Unit>()
    val backEvents = LiveEvent<Unit>()
    val validationErrors = LiveEvent<List<Pair<String, String>>>()
    val doneEvents = LiveEvent<Unit>()

    /**
     * Pairs of field id and relay; a lookup returns the first pair whose id matches.
     */
    val pendingRelays = ArrayList<Pair<String, b_2<String>>>()
    /**
     * Validation errors waiting to be shown; each build removes the entries that match a built
     * field.
     */
    var fields: MutableList<PayoutMethodService.Result.Invalid.FieldError> = ArrayList()

    /**
     * Any outcome other than ActiveDraftProvider.Result.Success, or a missing draft value, also
     * gives a null tracking id.
     */
    suspend fun trackScreenView() {
        val draft: Draft? = if (payoutFlow == PayoutMethodScreen.Origin.SELL_FLOW) {
            (getActiveDraft() as? ActiveDraftProvider.Result.Success)?.draft?.valueOrNull()
        } else {
            null
        }
        orwell.payoutMethod.screenViewed(
            draft?.let { trackingIdOf(it.id) },
            selectedCountry,
            payoutFlow?.trackingName,
        )
    }

    suspend fun trackValidationErrors() {
        val draft: Draft? = if (payoutFlow == PayoutMethodScreen.Origin.SELL_FLOW) {
            (getActiveDraft() as? ActiveDraftProvider.Result.Success)?.draft?.valueOrNull()
        } else {
            null
        }
        // The three lists are parallel and keep the order of fields, so index i in each describes
        // the same error; because buildItems removes matched errors, a call after a rebuild
        // reports only what is left.
        orwell.payoutMethod.validationFailed(
            draft?.let { trackingIdOf(it.id) },
            selectedCountry,
            fields.map { it.code },
            fields.map { it.message },
            fields.map { it.field },
            payoutFlow?.trackingName,
        )
    }

    /**
     * Gives null for a missing relay or an empty or null value, so the item shows no text instead
     * of an empty string.
     */
    fun textInputOf(relay: b_2<String>?): RawText? {
        if (relay != null) {
            val value = relay.b.get()
            if (!value.isNullOrEmpty()) {
                return RawText(relay.b.get())
            }
        }
        return null
    }

    /**
     * The click only posts saveEvents, and the caller's state argument decides whether the button
     * is active.
     */
    fun createSaveButton(enabled: BigButtonView.State): ButtonItem {
        return ButtonItem(
            id = "SAVE",
            text = ResourceText(R.string.save),
            state = enabled,
            onClick = { saveEvents.post(Unit) },
        )
    }

    // Takes the validation error of this field out of [fields] and returns its message.
    fun removeFieldValue(field: PayoutField): String? {
        // Only the first error with this id is removed, so a second error for the same field stays
        // in fields and appears in the errors block.
        val fieldValue = fields.firstOrNull { it.field == field.id }
        if (fieldValue != null) {
            fields.remove(fieldValue)
        }
        return fieldValue?.message
    }

    // With [reuse] a new relay is created and remembered for the field, otherwise the remembered one is returned.
    fun getOrCreateRelay(field: PayoutField, reuse: Boolean): b_2<String>? {
        return if (reuse) {
            val relay = b_2.q("")
            pendingRelays.add(field.id to relay)
            relay
        } else {
            pendingRelays
                .firstOrNull { it.first == field.id }
                ?.second
        }
    }

    /**
     * Reading the error first means it shows beside this input once and then leaves fields; if no
     * relay exists, typed values go nowhere.
     */
    fun createFieldItems(field: PayoutField, reuseRelay: Boolean): List<ListComponent> {
        val previousValue = removeFieldValue(field)
        val relay = getOrCreateRelay(field, reuseRelay)
        return listOf(
            TextInputItem(
                id = field.id,
                hint = RawText(field.label),
                onChange = { value: String -> relay?.accept(value) },
                inputType = TextInputItem.InputType.Text,
                text = { textInputOf(relay) },
                errorText = previousValue,
            ),
        )
    }

    // Rebuilds the complete list of form items and posts it.
    fun buildItems(reuseRelays: Boolean) {
        // With true, every relay is replaced by a new one from b_2.q(""), so a build with true
        // drops the links to the relays created before.
        if (reuseRelays) pendingRelays.clear()
        val fieldItems = payoutForm?.fields?.map { field ->
            when (field.type) {
                PayoutField.Type.TEXT -> {
                    // This one field id gets Compose items instead of a plain text input; the
                    // country is captured when the items are built.
                    if (field.id == "bank_account_european_iban") {
                        val country = selectedCountry
                        val previousErrorText = removeFieldValue(field)
                        val relay = getOrCreateRelay(field, reuseRelays)
                        listOf(
                            ComposeItem("IBAN") { IbanField(previousErrorText, field, country, relay) },
                            SpaceItem("UNDER_CARD_IBAN_FIELD", 8),
                            ComposeItem("WHAT_IS_IBAN") { WhatIsIban(intercomManager) },
                        )
                    } else {
                        // Every other text field falls through to the shared plain-input builder,
                        // as NUMBER fields do.
                        createFieldItems(field, reuseRelays)
                    }
                }
                // Date fields do not take their error out of fields, so a date error stays in the
                // errors block above.
                PayoutField.Type.DATE -> {
                    val relay = getOrCreateRelay(field, reuseRelays)
                    listOf(
                        SelectItem(
                            id = field.id,
                            hint = RawText(field.label),
                            text = textInputOf(relay),
                            drawableRes = R.drawable.ic_chevron_down,
                            onClick = { dialogEventBus.showDatePicker(relay) },
                        ),
                    )
                }
                PayoutField.Type.NUMBER -> createFieldItems(field, reuseRelays)
                PayoutField.Type.SELECT -> {
                    val previousErrorText = removeFieldValue(field)
                    val relay = getOrCreateRelay(field, reuseRelays)
                    // The label comes from the option whose value equals the relay's value; with
                    // no match, or an empty value, the select shows no text.
                    val selectedLabel = if (relay != null && !relay.b.get().isNullOrEmpty()) {
                        field.options
                            .firstOrNull { it.value == relay.b.get() }
                            ?.label
                            ?.let { RawText(it) }
                    } else {
                        null
                    }
                    listOf(
                        SelectItem(
                            id = field.id,
                            hint = RawText(field.label),
                            text = selectedLabel,
                            onClick = { dialogEventBus.showOptions(field, relay) },
                            errorText = previousErrorText?.let { RawText(it) },
                        ),
                    )
                }
                else -> Unit
            }
        }?.filterIsInstance<List<ListComponent>>()?.flatten() ?: emptyList()

        // Enabled only when every relay's value is non-empty; for example, three relays with one
        // empty gives false.
        if (reuseRelays && pendingRelays.isNotEmpty()) {
            val relays = pendingRelays.map { it.second }
            launch {
                submitEnabled = relays.all { !it.b.get().isNullOrEmpty() }
            }
        }

        // The form's country wins, and selectedCountry is used only while no form is loaded.
        val countryCode = payoutForm?.countryCode ?: selectedCountry
        val countryName = CountryNames.getName(countryCode)
        // Shown only when there is no form and CountryNames gives a name for the code.
        val unsupportedCountryText = if (payoutForm == null && countryName != null) {
            ResourceText(2132017250, countryName)
        } else {
            null
        }
        val headerItems = listOf(
            SpaceItem("TOP_SPACE", 16),
            TextItem(
                id = "EXPLANATION",
                text = ResourceText(2132017253),
                style = 2132082989,
            ),
            SpaceItem("UNDER_EXPLANATION_SPACE", 16),
        )
        val countryItems = listOf(
            SelectItem(
                id = "COUNTRY",
                hint = ResourceText(2132017251),
                text = countryName?.let { RawText(it) },
                onClick = { dialogEventBus.showCountryPicker() },
                errorText = unsupportedCountryText,
            ),
        )
        // This runs after the field items are built, so it holds only errors that no text, number
        // or select field used.
        val errorItems = if (fields.isNotEmpty()) {
            listOf(
                ComposeItem("ERRORS") { PayoutErrors(fields) },
                ComposeItem("DIVIDER_UNDER_ERROR") { Divider() },
                SpaceItem("SPACE_UNDER_ERROR", 24),
            )
        } else {
            emptyList()
        }
        // Errors sit between the header and the country picker.
        val topItems = if (errorItems.isNotEmpty()) {
            headerItems + errorItems + countryItems
        } else {
            headerItems + countryItems
        }
        val saveButton = createSaveButton(
            if (submitEnabled) BigButtonView.State.FULL else BigButtonView.State.DISABLED,
        )
        // Final order is header, optional errors, country picker, field items, bottom space, then
        // the save button.
        payoutMethodItems.post(topItems + fieldItems + SpaceItem("BOTTOM_SPACE", 16) + saveButton)
    }
}
