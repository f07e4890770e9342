package app.sell.payout

import androidx.lifecycle.MutableLiveData
import app.analytics.format
import app.core.ResultViewModel
import app.factory.CoroutineDispatchers
import app.navigation.MisaDexDetailsParams
import app.support.Event2
import app.support.EventLiveData
import app.support.countryName
import app.tracking2.TrackingSinks
import app.ui.component.BaseComponent
import app.ui.component.BigButtonComponent
import app.ui.component.ButtonComponent
import app.ui.component.CardComponent
import app.ui.component.ComposableComponent
import app.ui.component.DescriptionFieldItem
import app.ui.component.ListItemBase
import app.ui.component.ProgressComponent
import app.viewmodel.BaseViewModel
import app.sell.payout.PayoutDetailsStyles.DividerContent
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import userdetails.GalsaVikRepositoryHolder
import userdetails.UserDetailsUpdater
import sell.flow.impl.GetActiveDraftImpl
import app.eventtype.TicketRepository
import app.paymentresult.DialogEventBus
import outcome.SubmitResult
import help.IntercomManager
import payoutform.FormField
import payoutform.FormField.FieldValueType
import payoutform.Payload
import outcome.SubmitFieldErrors
import uitext.LiteralText
import uitext.StringResource
import java.util.Locale

/**
 * Builds the payout details screen as one flat list of components. Every state change is posted as
 * a one-shot event, and the whole list is re-posted on each render.
 */
class PayoutDetailsViewModel(
    private val dialogEventBus: DialogEventBus,
    private val resources: UserDetailsUpdater,
    private val userRepository: GalsaVikRepositoryHolder,
    private val draftRepository: GetActiveDraftImpl,
    private val navigator: CoroutineDispatchers,
    private val orwell: TrackingSinks,
    private val stringProvider: IntercomManager,
    locale: Locale
) : BaseViewModel(), ResultViewModel {

    override val errors = MutableLiveData<Event2<Throwable>>()
    override val loading = MutableLiveData<Boolean>()

    private val itemsState = EventLiveData<List<BaseComponent>>()
    private val errorItemsState = EventLiveData<List<BaseComponent>>()
    private val pageState = EventLiveData<Unit>()
    private val submitState = EventLiveData<Unit>()
    private val fieldErrorsState = EventLiveData<List<Pair<String, String>>>()
    private val navigationState = EventLiveData<Unit>()
    /**
     * Stays null until a form is set. Until then only the header, country card and save button
     * render, with no field rows.
     */
    private var payoutForm: Payload? = null
    private var isContinueEnabled = false
    /**
     * Holds one current value per form field key. An update pass rebuilds these entries and a
     * plain re-render reuses them.
     */
    private val fieldValues = mutableListOf<Pair<String, TicketRepository?>>()
    /**
     * Entries are consumed as fields render. Whatever is left afterwards has no matching field and
     * shows in the general error block.
     */
    private var fieldErrors = mutableListOf<SubmitFieldErrors.Data.FieldErrorMessage>()
    private var flow: MisaDexDetailsParams? = null
    /**
     * Starts as the device locale's country and is used until a form supplies its own country
     * code.
     */
    private var selectedCountry = locale.country

    /**
     * Returns the field's error at most once. The entry is removed, so the next render neither
     * shows it inline nor lists it in the error block.
     */
    private fun FormField.removeErrorMessage(): String? =
        fieldErrors.find {
            it.field == this.field
        }?.also {
            fieldErrors.remove(it)
        }?.message

    private fun FormField.getOrCreateFieldValue(create: Boolean): TicketRepository? {
        val fieldPair = fieldValues.find {
            it.first == this.field
        }

        // With create set, this always appends a new empty value and ignores any existing entry.
        // That avoids duplicates only because update passes clear the list first.
        return if (create) {
            TicketRepository.create("").also {
                fieldValues.add(this.field to it)
            }
        } else fieldPair?.second

    }

    /**
     * Plain text or number field. The trailing content reads the value each time it is drawn, so
     * typed text appears without rebuilding the list.
     */
    private fun FormField.buildField(create: Boolean): List<ListItemBase> {
        val error = removeErrorMessage()
        val fieldValue = getOrCreateFieldValue(create)

        return listOf(
            DescriptionFieldItem(
                id = this.field,
                label = LiteralText(this.label),
                trailingContent = { fieldValue?.value.orEmpty() },
                descriptionFieldType = DescriptionFieldItem.DescriptionFieldType.Text,
                onValueChange = { value -> fieldValue?.onNext(value) },
                error = error
            )
        )
    }

    /**
     * With update set, every field value is reset to empty and a second pass is scheduled. Without
     * it, existing values are kept and only the components are rebuilt.
     */
    private fun updateContent(update: Boolean) {
        with(fieldValues) {
            if (update) {
                // Must run before the fields are mapped, or create would stack a second value per
                // field.
                clear()
            }

            // Unsupported field types map to null and are dropped by the type filter below.
            val items = payoutForm?.fields?.map {
                when (it.type) {
                    FieldValueType.Text -> when (it.field) {
                        "bank_account_european_iban" -> {
                            // Read into a local so the composable keeps the country that was
                            // current when this list was built.
                            val country = selectedCountry
                            val error = it.removeErrorMessage()
                            val fieldValue = it.getOrCreateFieldValue(update)

                            listOf<ListItemBase>(
                                ComposableComponent(
                                    id = "IBAN",
                                    content = {
                                        IbanTextField(
                                            error = error,
                                            field = it,
                                            value = fieldValue,
                                            country = country
                                        )
                                    }
                                ),
                                ProgressComponent(id = "UNDER_CARD_IBAN_FIELD", verticalSpace = 8),
                                ComposableComponent(
                                    id = "WHAT_IS_IBAN",
                                    content = {
                                        WhatIsIban(onClick = { navigationState.postEvent(Unit) })
                                    }
                                )
                            )
                        }
                        else -> it.buildField(update)
                    }
                    FieldValueType.Date -> {
                        val fieldValue = it.getOrCreateFieldValue(update)

                        listOf(
                            CardComponent(
                                id = it.field,
                                label = LiteralText(it.label),
                                value = fieldValue.toTextValue(),
                                icon = 2131231094,
                                onClick = { navigationState.postEvent(Unit) }
                            )
                        )
                    }
                    FieldValueType.Number -> it.buildField(update)
                    FieldValueType.DropDown -> {
                        val error = it.removeErrorMessage()
                        val fieldValue = it.getOrCreateFieldValue(update)
                        // An empty value, or one matching no option, leaves the card without a
                        // selected label.
                        val selectedOption = fieldValue?.value?.takeIf { value ->
                            value.isNotEmpty()
                        }?.let { value ->
                            it.options.find { option -> option.value == value }?.label
                        }?.let { label ->
                            LiteralText(label)
                        }

                        listOf(
                            CardComponent(
                                id = it.field,
                                label = LiteralText(it.label),
                                value = selectedOption,
                                onClick = { navigationState.postEvent(Unit) },
                                labelImage = error?.let { text -> LiteralText(text) }
                            )
                        )
                    }
                    else -> null
                }
            }?.filterIsInstance<List<ListItemBase>>()?.flatten().orEmpty()

            // The follow-up pass keeps the fresh values and recomputes the continue state. It only
            // runs when at least one field exists.
            if (update && isNotEmpty()) {
                val values = map { it.second }
                launch {
                    // One empty or null value is enough to keep the save button disabled.
                    isContinueEnabled = values.all { value -> !value?.value.isNullOrEmpty() }
                    updateContent(false)
                }
            }

            // A loaded form's country code takes precedence over the selected country.
            val countryName = (payoutForm?.countryCode ?: selectedCountry).countryName()
            // This hint appears only while no form is loaded and the country code resolves to a
            // name.
            val imageRequest = if (payoutForm == null && countryName != null) {
                StringResource(2132017270, countryName)
            } else null

            val header = listOf<ListItemBase>(
                ProgressComponent(id = "TOP_SPACE", verticalSpace = 16),
                ButtonComponent(
                    id = "EXPLANATION",
                    label = StringResource(2132017273),
                    labelTextColor = 2132082988
                ),
                ProgressComponent(id = "UNDER_EXPLANATION_SPACE", verticalSpace = 16)
            )

            val countryItems = listOf(
                CardComponent(
                    id = "COUNTRY",
                    label = StringResource(2132017271),
                    value = countryName?.let { LiteralText(it) },
                    onClick = { pageState.postEvent(Unit) },
                    labelImage = imageRequest
                )
            )

            // Must be computed after the field rows, because building them removes every error
            // tied to a shown field.
            val errorItems = if (fieldErrors.isNotEmpty()) {
                listOf<ListItemBase>(
                    ComposableComponent(
                        id = "ERRORS",
                        content = { PayoutErrors(errors = fieldErrors) }
                    ),
                    ComposableComponent(
                        id = "DIVIDER_UNDER_ERROR",
                        content = DividerContent
                    ),
                    ProgressComponent(id = "SPACE_UNDER_ERROR", verticalSpace = 24)
                )
            } else emptyList()

            // Errors sit between the explanation header and the country card.
            val headerWithErrors = if (errorItems.isNotEmpty()) {
                header + errorItems + countryItems
            } else header + countryItems

            val content = items + listOf(
                ProgressComponent(id = "BOTTOM_SPACE", verticalSpace = 16),
                saveButton(
                    state = if (isContinueEnabled) {
                        BigButtonView.State.ENABLED
                    } else {
                        BigButtonView.State.DISABLED
                    }
                )
            )

            itemsState.postEvent(headerWithErrors + content)
        }
    }

    private fun saveButton(state: BigButtonView.State) = BigButtonComponent(
        id = "SAVE",
        label = StringResource(2132017409),
        state = state,
        selectionHandler = { submitState.postEvent(Unit) }
    )

    private suspend fun trackSellPayoutCompleted() {
        // A draft is looked up only for the sell flow. Any other flow sends a null draft id.
        val draft = when (flow) {
            MisaDexDetailsParams.SELL_FLOW -> {
                (draftRepository.execute() as? SubmitResult.Success)?.data?.getOrNull()
            }
            else -> null
        }

        orwell.sellerAnalytics.tracker(
            listOf("rudder_event"),
            "Sell Payout Details Completed",
            mapOf(
                "draftId" to draft?.id?.extractUUID(),
                "payoutCountry" to selectedCountry,
                "source" to flow?.event
            )
        )
    }

    private suspend fun trackSellPayoutFailed() {
        val draft = when (flow) {
            MisaDexDetailsParams.SELL_FLOW -> {
                (draftRepository.execute() as? SubmitResult.Success)?.data?.getOrNull()
            }
            else -> null
        }

        // The error lists hold only what is left in fieldErrors. Errors already shown inline on a
        // field are not included.
        orwell.sellerAnalytics.tracker(
            listOf("rudder_event"),
            "Sell Payout Details Failed",
            mapOf(
                "draftId" to draft?.id?.extractUUID(),
                "payoutCountry" to selectedCountry,
                "errorCode" to fieldErrors.map { it.code }.format(),
                "errorMessage" to fieldErrors.map { it.message }.format(),
                "errorField" to fieldErrors.map { it.field }.format(),
                "source" to flow?.event
            )
        )
    }

    private companion object {
        /**
         * Maps an empty string to null so the card shows no value instead of blank text.
         */
        fun TicketRepository?.toTextValue() = this?.value?.takeIf {
            it.isNotEmpty()
        }?.let {
            LiteralText(it)
        }
    }
}
