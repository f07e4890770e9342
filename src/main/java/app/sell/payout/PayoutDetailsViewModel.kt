/*
 * Builds the payout-details screen as a flat list of UI components from the loaded form in
 * payoutForm, and posts it through itemsState. Each field's typed text lives in a relay in
 * fieldValues. A rebuild with update true recreates those relays and subscribes to them, so the
 * save button turns on only when every field has text. Its state changes arrive through
 * errorItemsState. Server errors in fieldErrors are taken one by one as option and IBAN rows are
 * drawn, and only what remains goes into the error block. initData must run first, because submit
 * needs a form and the tracking calls read flow.
 */
package app.sell.payout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.ResultViewModel
import app.factory.CoroutineDispatchers
import app.navigation.MisaDexDetailsParams
import app.support.Event2
import app.support.EventLiveData
import app.support.countryName
import app.sell.result.OptionalDraftResult
import com.dallaza.android.core.model.id.ID
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import app.tracking2.TrackingSinks
import app.ui.component.Component as BaseComponent
import app.ui.component.BigButtonComponent
import app.ui.component.ButtonComponent
import app.ui.component.CardComponent
import app.ui.component.ComposableComponent
import app.ui.component.DescriptionFieldItem
import app.ui.component.Component as ListItemBase
import app.ui.component.ProgressComponent
import viewmodel.BaseViewModel
import app.sell.payout.PayoutDetailsStyles.DividerContent
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import userdetails.GalsaVikRepositoryHolder
import userdetails.UserDetailsUpdater
import sell.flow.impl.GetActiveDraftImpl
import app.dialog.DialogEventBus
import outcome.SubmitResult
import outcome.PayoutFormFieldInput
import help.IntercomManager
import oi.Field as FormField
import oi.Field.Type as FieldValueType
import oi.Payload
import outcome.SubmitResult.SubmitFieldErrors
import app.ui.resources.LiteralText
import app.ui.resources.StringResource
import java.util.Locale

/**
 * navigator supplies the io dispatcher used by submit, and the locale's country seeds
 * selectedCountry.
 */
class PayoutDetailsViewModel(
    private val dialogEventBus: DialogEventBus,
    val resources: UserDetailsUpdater,
    val userRepository: GalsaVikRepositoryHolder,
    private val draftRepository: GetActiveDraftImpl,
    val navigator: CoroutineDispatchers,
    private val orwell: TrackingSinks,
    private val stringProvider: IntercomManager,
    locale: Locale
) : BaseViewModel(), ResultViewModel {

    /**
     * These two back the ResultViewModel overrides below, so observers of errors() and loading()
     * get these same objects.
     */
    val errorEvents = MutableLiveData<Event2<Throwable>>()
    val loadingState = MutableLiveData<Boolean>()

    override fun errors() = errorEvents
    override fun loading() = loadingState

    /**
     * itemsState carries the whole screen. In this class errorItemsState only ever carries a
     * one-item list holding the save button, in its progress, full or disabled state.
     */
    val itemsState = EventLiveData<List<BaseComponent>>()
    val errorItemsState = EventLiveData<List<BaseComponent>>()
    /**
     * Posted when the country card is tapped.
     */
    private val pageState = EventLiveData<Unit>()
    val submitState = EventLiveData<Unit>()
    private val fieldErrorsState = EventLiveData<List<Pair<String, String>>>()
    /**
     * The IBAN help link, date cards and option cards all post the same Unit here, so an observer
     * cannot tell which one was tapped.
     */
    val navigationState = EventLiveData<Unit>()
    /**
     * While this is null, updateContent builds no field rows and adds the extra country text to
     * the country card.
     */
    var payoutForm: Payload? = null
    /**
     * Set by the combineLatest subscription. It is read again on every rebuild, so a redraw keeps
     * the last button state.
     */
    var isContinueEnabled = false
    /**
     * This holds one name and relay pair per drawn text, email, IBAN, date or option field, in
     * form order. submit sends the values in this order.
     */
    val fieldValues = mutableListOf<Pair<String, BehaviorRelay<String>?>>()
    private var fieldValuesDisposable: Disposable? = null
    /**
     * These are the errors from the last submit. removeErrorMessage deletes entries as matching
     * fields are drawn, so the list shrinks with each redraw.
     */
    var fieldErrors = mutableListOf<SubmitFieldErrors.ErrorMessage>()
    private var flow: MisaDexDetailsParams? = null
    /**
     * Starts as the locale's country code. It is used as the fallback for the country name and is
     * tracked as payoutCountry.
     */
    var selectedCountry = locale.country

    /**
     * Opened from [flow]: loads the form of the viewer's payout country (the server's, LoadForCountryCoroutine).
     */
    fun initData(flow: MisaDexDetailsParams) {
        this.flow = flow
        viewModelScope.launch { loadForCountry(null) }
    }

    /**
     * The save button's submit (the first commit's DeferredActions, kind 0): every field's value goes to the
     * server on the io dispatcher (SavePayoutMethodCoroutine) while the button shows its progress; nothing
     * happens without a form.
     */
    fun submit() {
        val form = payoutForm ?: return
        // A field with no value is sent as an empty string. For example, the pairs ("iban",
        // "DE1…") and ("name", unset) become two inputs, the second with "".
        val formFields = fieldValues.map { field -> PayoutFormFieldInput(field.first, field.second?.value.orEmpty()) }
        // The button is posted as PROGRESS before the launch, so it shows progress while the save
        // runs.
        errorItemsState.postEvent(listOf(saveButton(BigButtonView.ButtonState.PROGRESS)))
        viewModelScope.launch(navigator.io) { savePayoutMethod(form, ArrayList(formFields)) }
    }

    /**
     * Returns the first error whose field equals this field's name and removes it, so the error
     * block will not show it too. A second error for the same name stays for the next call.
     * Returns null when nothing matches.
     */
    private fun FormField.removeErrorMessage(): String? =
        fieldErrors.find {
            it.field == this.name
        }?.also {
            fieldErrors.remove(it)
        }?.message

    /**
     * With create true, a fresh relay holding "" is always added, without looking at fieldPair.
     * updateContent clears fieldValues first in that case, which keeps each name once. With create
     * false, it returns the existing relay or null.
     */
    private fun FormField.getOrCreateFieldValue(create: Boolean): BehaviorRelay<String>? {
        val fieldPair = fieldValues.find {
            it.first == this.name
        }

        return if (create) {
            BehaviorRelay.createDefault("").also {
                fieldValues.add(this.name to it)
            }
        } else fieldPair?.second

    }

    /**
     * Typing pushes into the relay, which feeds the combineLatest check that enables the save
     * button.
     */
    private fun FormField.buildField(create: Boolean): List<ListItemBase> {
        // The text row has no error slot, so this field's error stays for the error block above.
        val fieldValue = getOrCreateFieldValue(create)

        return listOf(
            DescriptionFieldItem(
                id = this.name,
                hint = LiteralText(this.label),
                inputValue = LiteralText(fieldValue?.value.orEmpty()),
                type = DescriptionFieldItem.DescriptionFieldType.Text,
                isActive = true,
                onInputValueChanged = { value -> fieldValue?.accept(value) },
                onNextKeyboardClick = {}
            )
        )
    }

    /**
     * update true starts over with empty values and a new subscription, as needed for a newly
     * loaded form. update false redraws with the values already typed.
     */
    fun updateContent(update: Boolean) {
        with(fieldValues) {
            if (update) {
                clear()
                // Disposing stops the old relays from driving the button after they are cleared.
                fieldValuesDisposable?.dispose()
                fieldValuesDisposable = null
            }

            // Each field becomes a list of components, or null for unhandled types.
            // filterIsInstance drops the nulls and flatten joins the rest. When there is no form,
            // the result is an empty list.
            val items = payoutForm?.fields?.map {
                when (it.type) {
                    FieldValueType.Text -> when (it.name) {
                        "bank_account_european_iban" -> {
                            // The country and the error are read now, at build time, so the
                            // composable shows them as they were when this list was made.
                            val country = selectedCountry
                            val error = it.removeErrorMessage()
                            // With update false, this reuses the relay from an earlier rebuild.
                            val fieldValue = it.getOrCreateFieldValue(update)

                            listOf<ListItemBase>(
                                ComposableComponent(
                                    id = "IBAN",
                                    composable = {
                                        PayoutFieldContent(error, it, fieldValue!!, country)()
                                    }
                                ),
                                ProgressComponent(id = "UNDER_CARD_IBAN_FIELD", progress = 8),
                                ComposableComponent(
                                    id = "WHAT_IS_IBAN",
                                    composable = {
                                        WhatIsIban(onClick = { navigationState.postEvent(Unit) })
                                    }
                                )
                            )
                        }
                        else -> it.buildField(update)
                    }
                    // Date rows take no error here, so their errors stay in fieldErrors for the
                    // error block.
                    FieldValueType.Date -> {
                        val fieldValue = it.getOrCreateFieldValue(update)

                        listOf(
                            CardComponent(
                                id = it.name,
                                model = LiteralText(it.label),
                                secondaryModel = fieldValue.toTextValue(),
                                count = R.drawable.payout_details_view_model_icon,
                                onClick = { navigationState.postEvent(Unit) }
                            )
                        )
                    }
                    // Email fields share the plain text row used by text fields.
                    FieldValueType.Email -> it.buildField(update)
                    FieldValueType.Option -> {
                        val error = it.removeErrorMessage()
                        val fieldValue = it.getOrCreateFieldValue(update)
                        // Maps the stored value to its option's label. For example, value "pl"
                        // with an option "pl"→"Poland" shows "Poland". An empty value or a value
                        // with no matching option shows no secondary text.
                        val selectedOption = fieldValue?.value?.takeIf { value ->
                            value.isNotEmpty()
                        }?.let { value ->
                            it.options.find { option -> option.value == value }?.label
                        }?.let { label ->
                            LiteralText(label)
                        }

                        listOf(
                            CardComponent(
                                id = it.name,
                                model = LiteralText(it.label),
                                secondaryModel = selectedOption,
                                count = null,
                                onClick = { navigationState.postEvent(Unit) },
                                extra = error?.let { text -> LiteralText(text) }
                            )
                        )
                    }
                    else -> null
                }
            }?.filterIsInstance<List<ListItemBase>>()?.flatten().orEmpty()

            // The subscription is made only on a rebuild. A redraw keeps the one already running.
            if (update && isNotEmpty()) {
                // The relays are created with "", so combineLatest emits at once when subscribed.
                // With three fields and one still empty, the check gives false and the button is
                // DISABLED.
                val values = map { it.second!! }
                disposables.add(Observable.combineLatest(values) { typed -> typed.all { value -> (value as String).isNotEmpty() } }.subscribe { allTyped ->
                    // One empty value is enough to keep the save button disabled.
                    isContinueEnabled = allTyped
                    errorItemsState.postEvent(listOf(saveButton(if (allTyped) BigButtonView.ButtonState.FULL else BigButtonView.ButtonState.DISABLED)))
                }.also { fieldValuesDisposable = it })
            }

            // Uses the form's country code when a form exists, otherwise selectedCountry.
            // countryName may give null, and then the card shows no country.
            val countryName = countryName(payoutForm?.countryCode ?: selectedCountry)
            // This extra text appears only while no form is loaded and the country name is known.
            val imageRequest = if (payoutForm == null && countryName != null) {
                StringResource(R.string.payout_details_view_model_string, countryName)
            } else null

            val header = listOf<ListItemBase>(
                ProgressComponent(id = "TOP_SPACE", progress = 16),
                ButtonComponent(
                    id = "EXPLANATION",
                    model = StringResource(R.string.payout_details_view_model_label_2),
                    labelAppearance = R.style.help_view_model_text_appearance
                ),
                ProgressComponent(id = "UNDER_EXPLANATION_SPACE", progress = 16)
            )

            val countryItems = listOf(
                CardComponent(
                    id = "COUNTRY",
                    model = StringResource(R.string.payout_details_view_model_label),
                    secondaryModel = countryName?.let { LiteralText(it) },
                    count = null,
                    onClick = { pageState.postEvent(Unit) },
                    extra = imageRequest
                )
            )

            // By this point the field rows have taken the IBAN and option errors. The block shows
            // only if errors for other fields or unknown names remain.
            val errorItems = if (fieldErrors.isNotEmpty()) {
                listOf<ListItemBase>(
                    ComposableComponent(
                        id = "ERRORS",
                        composable = { ErrorMessagesContent(this@PayoutDetailsViewModel)() }
                    ),
                    ComposableComponent(
                        id = "DIVIDER_UNDER_ERROR",
                        composable = DividerContent
                    ),
                    ProgressComponent(id = "SPACE_UNDER_ERROR", progress = 24)
                )
            } else emptyList()

            // The final order is header, errors, country card, field rows, spacer, then the save
            // button.
            val headerWithErrors = if (errorItems.isNotEmpty()) {
                header + errorItems + countryItems
            } else header + countryItems

            // The subscription above emits at the moment it subscribes, so isContinueEnabled
            // already matches the current values when this button is built.
            val content = items + listOf(
                ProgressComponent(id = "BOTTOM_SPACE", progress = 16),
                saveButton(
                    state = if (isContinueEnabled) {
                        BigButtonView.ButtonState.FULL
                    } else {
                        BigButtonView.ButtonState.DISABLED
                    }
                )
            )

            itemsState.postEvent(headerWithErrors + content)
        }
    }

    /**
     * Tapping only posts submitState, so an observer has to call submit. Both state streams use
     * the id "SAVE" for the same button.
     */
    fun saveButton(state: BigButtonView.ButtonState) = BigButtonComponent(
        id = "SAVE",
        model = StringResource(R.string.button_save),
        state = state,
        onClick = { submitState.postEvent(Unit) }
    )

    /**
     * A draft is looked up only in SELL_FLOW. Otherwise, or when the lookup gives no draft,
     * draftId is null.
     */
    suspend fun trackSellPayoutCompleted() {
        val draft = when (flow) {
            MisaDexDetailsParams.SELL_FLOW -> {
                (draftRepository.execute() as? OptionalDraftResult.Success)?.draft?.getOrNull()
            }
            else -> null
        }

        orwell.tracker(
            listOf("rudder_event"),
            "Sell Payout Details Completed",
            mapOf(
                "draftId" to draft?.id?.let { ID(it).extractUUID() },
                "payoutCountry" to selectedCountry,
                "source" to flow?.value
            )
        )
    }

    /**
     * This reads fieldErrors as it stands when called, so errors already taken by
     * removeErrorMessage during a redraw are missing. The lists are joined with ", ", and each is
     * "" when there are no errors.
     */
    suspend fun trackSellPayoutFailed() {
        val draft = when (flow) {
            MisaDexDetailsParams.SELL_FLOW -> {
                (draftRepository.execute() as? OptionalDraftResult.Success)?.draft?.getOrNull()
            }
            else -> null
        }

        orwell.tracker(
            listOf("rudder_event"),
            "Sell Payout Details Failed",
            mapOf(
                "draftId" to draft?.id?.let { ID(it).extractUUID() },
                "payoutCountry" to selectedCountry,
                "errorCode" to fieldErrors.map { it.code }.joinToString(),
                "errorMessage" to fieldErrors.map { it.message }.joinToString(),
                "errorField" to fieldErrors.map { it.field }.joinToString(),
                "source" to flow?.value
            )
        )
    }

    private companion object {
        /**
         * Gives null for a missing relay or empty text, and otherwise the text as a LiteralText.
         */
        fun BehaviorRelay<String>?.toTextValue() = this?.value?.takeIf {
            it.isNotEmpty()
        }?.let {
            LiteralText(it)
        }
    }
}
