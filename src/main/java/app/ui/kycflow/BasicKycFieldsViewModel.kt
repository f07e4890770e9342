/*
 * Drives the basic KYC fields screen through LiveData streams the view observes. load fetches form
 * fields from KycModel on the io dispatcher, keeps them in pendingFields and calls refreshRows,
 * which builds rows for each field and posts them to rowsState. Each field's current text lives in
 * a BehaviorRelay held in fieldValues, created on first lookup with an empty default, so rows, the
 * button check and onSubmit all read the same value. onSubmit copies those values into the model,
 * submits them, and reports a refusal through errorState or a save through fieldsState and
 * dismissState.
 */
package app.ui.kycflow

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import oi.Field as CartSource
import oi.Field.Type as FormFieldType
import oi.FieldValue
import app.core.ResultViewModel
import app.dialog.DialogEventBus
import app.factory.CoroutineDispatchers
import app.support.EventLiveData
import app.ui.resources.LiteralText
import app.ui.resources.StringResource
import app.tracking2.TrackingSinks
import app.ui.component.ButtonComponent
import app.ui.component.Component as BaseComponent
import app.ui.component.CardComponent
import app.ui.component.DescriptionFieldItem
import app.ui.component.Component as ListItemBase
import app.ui.component.ProgressComponent
import viewmodel.BaseViewModel
import com.dallaza.android.feature.userdetails.R
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.kyc2.KycModel
import outcome.ListingsResult

class BasicKycFieldsViewModel(
    val dialogEventBus: DialogEventBus,
    orwell: TrackingSinks,
    private val model: KycModel,
    private val formState: CoroutineDispatchers
) : BaseViewModel(), ResultViewModel {

    /**
     * Posted by refreshRows: an explanation row and a spacer, then each shown field's rows.
     */
    val rowsState = EventLiveData<List<BaseComponent>>()
    /**
     * Carries true only while every field relay holds non-empty text, fed by the combineLatest
     * subscription made in refreshRows.
     */
    val buttonState = EventLiveData<Boolean>()
    val errorState = EventLiveData<Throwable>()
    /**
     * Set true while load or submit runs and false once either ends, whether it succeeds or fails.
     */
    val loadingState = MutableLiveData<Boolean>()
    val dismissState = EventLiveData<Unit>()
    /**
     * Name and value pairs posted after a save, with a null value turned into empty text.
     */
    val fieldsState = EventLiveData<List<Pair<String, String>>>()
    val finishState = EventLiveData<Unit>()
    /**
     * Null until load succeeds; refreshRows treats null as no fields.
     */
    private var pendingFields: List<CartSource>? = null
    /**
     * One relay per field name, searched in order; getFieldValue adds one only when no entry has
     * that name.
     */
    private val fieldValues = mutableListOf<Pair<String, BehaviorRelay<String>>>()
    /**
     * Name and message pairs; removeFieldError takes each entry out the first time its field's
     * rows are built.
     */
    private val fieldErrors = mutableListOf<Pair<String, String>>()

    override fun errors() = errorState
    override fun loading() = loadingState

    /**
     * Removes the first error stored under the field's name and returns its message, so a message
     * shows on one rebuild only; null when there is none.
     */
    fun removeFieldError(field: CartSource): String? {
        val error = fieldErrors.firstOrNull { it.first == field.name }
        if (error != null) fieldErrors.remove(error)
        return error?.second
    }

    /**
     * Returns the relay already stored under the field's name, or creates one with an empty
     * default and stores it, so every later call for that name gets the same relay.
     */
    fun getFieldValue(field: CartSource) = fieldValues
        .firstOrNull { it.first == field.name }
        ?.second
        ?: BehaviorRelay.createDefault("").also {
            fieldValues.add(Pair(field.name, it))
        }

    /**
     * Maps one field to its rows, each followed by an 8-unit spacer keyed UNDER_CARD_ plus the
     * name; Boolean and Date give null, which refreshRows drops.
     */
    private fun fieldRows(field: CartSource): List<ListItemBase>? {
        return when (field.type) {
            FormFieldType.Text, FormFieldType.Email -> {
                val error = removeFieldError(field)
                // The relay's text is the starting value, with empty text shown as none, and each
                // edit is pushed back into the same relay.
                val initialValue = getFieldValue(field)
                listOf(
                    DescriptionFieldItem(
                        field.name,
                        LiteralText(field.label),
                        initialValue.toValueOrNull(),
                        DescriptionFieldItem.DescriptionFieldType.Text,
                        isActive = true,
                        onInputValueChanged = initialValue::accept,
                        onNextKeyboardClick = {}
                    ),
                    ProgressComponent("UNDER_CARD_" + field.name, 8)
                )
            }
            // Shows the label of the option whose value equals the stored text; empty text or a
            // value matching no option shows no subtitle, and a pending error appears as extra
            // text.
            FormFieldType.Option -> {
                val error = removeFieldError(field)
                val choice = getFieldValue(field)
                listOf(
                    CardComponent(
                        field.name,
                        LiteralText(field.label),
                        choice.value?.takeIf { it.isNotEmpty() }
                            ?.let { value ->
                                field.options.firstOrNull { it.value == value }?.let {
                                    LiteralText(it.label)
                                }
                            },
                        null,
                        onClick = null,
                        extra = error?.let { LiteralText(it) }
                    ),
                    ProgressComponent("UNDER_CARD_" + field.name, 8)
                )
            }
            // File fields show their stored text with a right arrow icon and no click handler;
            // onSubmit leaves them out of the values it sends.
            FormFieldType.File -> {
                val value = getFieldValue(field)
                listOf(
                    CardComponent(
                        field.name,
                        LiteralText(field.label),
                        value.toValueOrNull(),
                        R.drawable.ic_keyboard_arrow_right_primary_24dp,
                        null,
                        null
                    ),
                    ProgressComponent("UNDER_CARD_" + field.name, 8)
                )
            }
            FormFieldType.Boolean -> null
            FormFieldType.Date -> null
        }
    }

    /**
     * Rebuilds the whole row list from pendingFields; only reload true adds a new buttonState
     * subscription, and each such call adds one more.
     */
    fun refreshRows(reload: Boolean) {
        val explanation =
            arrayListOf<BaseComponent>(ButtonComponent("EXPLANATION", StringResource(R.string.user__onboarding__sell_flow__info_required_description_redux)),
                ProgressComponent("SPACE_BELOW_EXPLANATION", progress = 16))
        // Building rows first creates a relay for each Text, Email, Option and File field, so the
        // check below already finds them on the first load.
        val fieldRows = pendingFields.orEmpty().mapNotNull { listing -> fieldRows(listing) }.flatten()
        if (reload && fieldValues.isNotEmpty()) {
            // Each relay starts with a value, so combineLatest emits at once; two fields holding
            // "Ann" and empty text post false.
            disposables.add(Observable.combineLatest(fieldValues.map { it.second }) { values -> AllNotEmptyFunction()(arrayOf<Any?>(*values)) }.subscribe(buttonState::postEvent))
        }
        // The explanation rows stay first and the field rows follow in pendingFields order.
        explanation.addAll(fieldRows)
        rowsState.postEvent(explanation)
    }

    /**
     * The loading flag is cleared after either branch, so a failed fetch still ends the loading
     * state.
     */
    fun load() {
        viewModelScope.launch {
            loadingState.value = true
            val outcome = withContext(formState.io) { model.getFormFields() }
            when (outcome) {
                is ListingsResult.Success -> {
                    pendingFields = outcome.fields
                    refreshRows(true)
                }
                is ListingsResult.Error -> errorState.postEvent(outcome.cause)
            }
            loadingState.value = false
        }
    }

    /**
     * Saves the basic fields: every shown value (an empty one as not sent) goes to the server through
     * KycModel. A refusal shows the server's messages and keeps the page; a save hands the fields on to
     * the flow and goes back.
     */
    fun onSubmit(view: View) {
        (view.context.getSystemService(InputMethodManager::class.java))?.hideSoftInputFromWindow(view.windowToken, 0)
        // Values are looked up by field name, so a field never drawn still gets a relay here, and
        // its empty default goes out as null.
        model.fieldValues = model.formFields.filterNot { it.type == FormFieldType.File }
            .map { FieldValue(it.name, getFieldValue(it).value?.takeIf(String::isNotEmpty)) }
        loadingState.value = true
        // Callbacks use postValue, which works from any thread, since no scheduler is chosen
        // before subscribe.
        val submitting = model.submit().subscribe({ result ->
            loadingState.postValue(false)
            when (result) {
                is KycModel.SubmitResult.Failure -> errorState.postEvent(IllegalStateException(result.errorMessages.joinToString("\n")))
                else -> {
                    fieldsState.postEvent(model.fieldValues.map { it.name to it.value.orEmpty() })
                    dismissState.postEvent(Unit)
                }
            }
        }, {
            loadingState.postValue(false)
            errorState.postEvent(it)
        })
        // Wrapping the subscription in a Disposable lets the shared disposables dispose a running
        // submit along with the rest.
        disposables.add(Disposable.fromAction(submitting::dispose))
    }

    companion object {
        /**
         * Gives the relay's text as LiteralText; a null relay, no value or empty text each give
         * null, so an empty field shows no value.
         */
        fun BehaviorRelay<String>?.toValueOrNull() =
            this?.value?.let {
                if (it.isNotEmpty()) LiteralText(it) else null
            }
    }
}
